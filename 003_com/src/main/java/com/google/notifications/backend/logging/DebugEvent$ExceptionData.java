package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DebugEvent$ExceptionData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DebugEvent$ExceptionData DEFAULT_INSTANCE = new DebugEvent$ExceptionData();
    public int bitField0_;
    public String exceptionClassName_ = "";
    public String exceptionMessage_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DebugEvent$ExceptionData.class, DEFAULT_INSTANCE);
    }

    private DebugEvent$ExceptionData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object firstArg,
                                         Object secondArg) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "exceptionClassName_", "exceptionMessage_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", messageInfoObjects);
            case 3:
                return new DebugEvent$ExceptionData();
            case 4:
                return new DebugEvent$ExceptionData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (DebugEvent$ExceptionData.class) {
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
