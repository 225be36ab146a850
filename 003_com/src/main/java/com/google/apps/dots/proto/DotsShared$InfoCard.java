package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$InfoCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$InfoCard DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;

    static {
        DotsShared$InfoCard defaultInstance = new DotsShared$InfoCard();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$InfoCard.class, defaultInstance);
    }

    private DotsShared$InfoCard() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            if (ordinal == 3) {
                return new DotsShared$InfoCard();
            }
            if (ordinal == 4) {
                return new DotsShared$InfoCard$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser2 = PARSER;
            if (parser2 != null) {
                return parser2;
            }
            synchronized (DotsShared$InfoCard.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
            return parser;
        }
        return (byte) 1;
    }
}
