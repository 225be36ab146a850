package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$TopicEditionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$TopicEditionInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$TopicEditionInfo();
    private int bitField0_;
    public DotsShared$ClientEntity clientEntity_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$TopicEditionInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$TopicEditionInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "clientEntity_"});
            case 3:
                return new DotsClient$EditionProto$TopicEditionInfo();
            case 4:
                return new DotsClient$EditionProto$TopicEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$TopicEditionInfo.class) {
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
