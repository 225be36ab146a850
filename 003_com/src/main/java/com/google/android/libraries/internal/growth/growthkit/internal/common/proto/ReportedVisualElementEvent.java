/*
 * Protobuf-lite message holding an int action and a list of Node messages. The library runtime
 * fills both from the schema that dynamicMethod supplies. The static block creates and registers
 * the default instance, which builders start from and which the parser is built on.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A visual element event the app reported: its action and the path of each node.
 */
public final class ReportedVisualElementEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReportedVisualElementEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int action_;
    /**
     * Starts as the library's shared empty list, so an event with no nodes reads as an empty list,
     * not null.
     */
    public Internal$ProtobufList<ReportedVisualElementEvent$Node> node_ = emptyProtobufList();

    static {
        ReportedVisualElementEvent defaultInstance = new ReportedVisualElementEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReportedVisualElementEvent.class, defaultInstance);
    }

    private ReportedVisualElementEvent() {
    }

    /**
     * Answers the library's requests by MethodToInvoke ordinal; an unlisted ordinal reaches throw
     * null, which raises a NullPointerException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // A constant 1 lets every instance pass the initialized check.
                return (byte) 1;
            case 2:
                // The field names must match the encoded schema string; the Node class tells the
                // runtime which message type to create for the list's entries.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\1\0\1\4\2\33", new Object[]{"action_", "node_", ReportedVisualElementEvent$Node.class});
            case 3:
                return new ReportedVisualElementEvent();
            case 4:
                // A new builder, which begins from DEFAULT_INSTANCE.
                return new ReportedVisualElementEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The lock is taken only while PARSER is still null, and the field is read again
                // inside it so that only one parser is created.
                if (parser == null) {
                    synchronized (ReportedVisualElementEvent.class) {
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
