package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$NewsEditionInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$NewsEditionInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$NewsEditionInfo();
    public int bitField0_;
    public String appId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$NewsEditionInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$NewsEditionInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "appId_"});
            case 3:
                return new DotsClient$EditionProto$NewsEditionInfo();
            case 4:
                return new DotsClient$EditionProto$NewsEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$NewsEditionInfo.class) {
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
