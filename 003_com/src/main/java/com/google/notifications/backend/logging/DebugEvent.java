package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DebugEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DebugEvent DEFAULT_INSTANCE = new DebugEvent();
    public int bitField0_;
    public int debugEventType_;
    public Internal$ProtobufList jobExceptionData_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DebugEvent.class, DEFAULT_INSTANCE);
    }

    private DebugEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object firstArg,
                                         Object secondArg) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "debugEventType_", DebugEvent$DebugEventType$DebugEventTypeVerifier.INSTANCE, "jobExceptionData_", DebugEvent$ExceptionData.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0003\u001b", messageInfoObjects);
            case 3:
                return new DebugEvent();
            case 4:
                return new DebugEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (DebugEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                throw null;
        }
    }
}
