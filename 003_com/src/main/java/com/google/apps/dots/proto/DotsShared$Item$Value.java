package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Item$Value extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$Item$Value DEFAULT_INSTANCE = new DotsShared$Item$Value();

    private DotsShared$Item$Value() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new DotsShared$Item$Value();
            case 4:
                return new DotsShared$Item$Value$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value.class) {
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
