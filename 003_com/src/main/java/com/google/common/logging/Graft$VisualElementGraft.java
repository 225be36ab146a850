/*
 * Holds one graft record as a protobuf lite message that can also carry extensions. When the class
 * loads, it creates and registers the single default instance. dynamicMethod is the one hook
 * through which the protobuf runtime asks for the schema, new instances, builders, the default and
 * the parser. The fields are public, and bitField0_ holds their presence bits.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One change to a logged tree: where (target), what kind (type), when, and whether it repeats an earlier one (dedupe).
 */
public final class Graft$VisualElementGraft extends GeneratedMessageLite$ExtendableMessage implements MessageLiteOrBuilder {
    public static final Graft$VisualElementGraft DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the optional fields; a set bit tells the runtime a field was given, even
     * when its value is zero.
     */
    public int bitField0_;
    public Graft$VisualElementTreeRef target_;
    public int type_;
    /**
     * Second tree reference, of the same type as target_; null until set.
     */
    public Graft$VisualElementTreeRef cloneTree_;
    public long graftTimeUsec_;
    public boolean dedupe_;

    static {
        Graft$VisualElementGraft defaultInstance = new Graft$VisualElementGraft();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering maps this class to its default instance, so the runtime can look it up by
        // class, for example when parsing this message nested in another.
        GeneratedMessageLite.registerDefaultInstance(Graft$VisualElementGraft.class, defaultInstance);
    }

    private Graft$VisualElementGraft() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the runtime's MethodToInvoke order: 0 asks for the memoized initialized
        // flag, 2 for message info, 3 for a new mutable instance, 4 for a builder, 5 for the
        // default and 6 for the parser; ordinal 1 and any other value reach throw null, which
        // raises NullPointerException.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized without checking any field.
                return (byte) 1;
            case 2:
                // The runtime reads the info string together with this array, which names
                // bitField0_ and then the five fields in the order the string uses them.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\5\0\1\1\5\5\0\0\0\1\u1009\0\2\u1004\1\3\u1009\2\5\u1002\4\6\u1007\5", new Object[]{"bitField0_", "target_", "type_", "cloneTree_", "graftTimeUsec_", "dedupe_"});
            case 3:
                return new Graft$VisualElementGraft();
            case 4:
                return new Graft$VisualElementGraft$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy init: the volatile read skips locking once a parser exists,
                // and the second read under the lock stops two threads from each building one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Graft$VisualElementGraft.class) {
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
