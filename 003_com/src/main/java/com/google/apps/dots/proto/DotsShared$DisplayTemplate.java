package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$DisplayTemplate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$DisplayTemplate DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public DotsShared$DisplayTemplate$Template mainTemplate_;
    public DotsShared$DisplayTemplate$Template phoneTemplate_;

    static {
        DotsShared$DisplayTemplate dotsShared$DisplayTemplate = new DotsShared$DisplayTemplate();
        DEFAULT_INSTANCE = dotsShared$DisplayTemplate;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$DisplayTemplate.class, dotsShared$DisplayTemplate);
    }

    private DotsShared$DisplayTemplate() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0004\u0005\u0002\0\0\0\u0004\u1009\0\u0005\u1009\u0001", new Object[]{"bitField0_", "mainTemplate_", "phoneTemplate_"});
            case 3:
                return new DotsShared$DisplayTemplate();
            case 4:
                return new DotsShared$DisplayTemplate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$DisplayTemplate.class) {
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
