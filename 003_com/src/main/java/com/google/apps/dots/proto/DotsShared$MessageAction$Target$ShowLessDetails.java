package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MessageAction$Target$ShowLessDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$MessageAction$Target$ShowLessDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String appId_ = "";
    public int bitField0_;

    static {
        DotsShared$MessageAction$Target$ShowLessDetails defaultInstance = new DotsShared$MessageAction$Target$ShowLessDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction$Target$ShowLessDetails.class, defaultInstance);
    }

    private DotsShared$MessageAction$Target$ShowLessDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DotsShared$MessageAction$Target$ShowLessDetails();
            case NEW_BUILDER:
                return new DotsShared$MessageAction$Target$ShowLessDetails$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MessageAction$Target$ShowLessDetails.class) {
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
