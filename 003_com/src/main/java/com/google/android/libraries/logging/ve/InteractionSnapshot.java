/*
 * Protobuf-lite message for one logged interaction: a presence bit, the user action number and an
 * int list of included extension numbers, plus the extension fields from its extendable base.
 * Interaction$Builder fills one through InteractionSnapshot$Builder. The protobuf runtime reaches
 * its schema, new instances, builder and parser through dynamicMethod.
 */
package com.google.android.libraries.logging.ve;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One interaction as logged: the user action (a UserActionEnum$UserAction number), its metadata as extensions, and the numbers of those extensions.
 */
public final class InteractionSnapshot extends GeneratedMessageLite$ExtendableMessage implements MessageLiteOrBuilder {
    public static final InteractionSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Interaction$Builder sets bit 1 each time it writes userAction_, marking that field as
     * present.
     */
    public int bitField0_;
    public int userAction_;
    /**
     * Starts as the shared empty list, so a writer must swap in a mutableCopy when isModifiable is
     * false before adding, as Interaction$Builder does.
     */
    public Internal$IntList includedExtensionOrdinals_ = emptyIntList();

    static {
        InteractionSnapshot defaultInstance = new InteractionSnapshot();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered so the runtime can find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(InteractionSnapshot.class, defaultInstance);
    }

    private InteractionSnapshot() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Each handled ordinal returns one of the objects below: the schema, a new message, a new
        // builder, the default instance or the parser. Any other ordinal ends in a thrown
        // NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\1\0\1\u1004\0\2\26", new Object[]{"bitField0_", "userAction_", "includedExtensionOrdinals_"});
            case 3:
                return new InteractionSnapshot();
            case 4:
                return new InteractionSnapshot$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read once without the lock
                // and read again inside it, so concurrent first callers share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (InteractionSnapshot.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
