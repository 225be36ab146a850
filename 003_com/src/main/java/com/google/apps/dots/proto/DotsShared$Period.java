package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Period extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Period DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DotsShared$Period dotsShared$Period = new DotsShared$Period();
        DEFAULT_INSTANCE = dotsShared$Period;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Period.class, dotsShared$Period);
    }

    private DotsShared$Period() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (DotsShared$Period.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DotsShared$Period$Builder();
                }
                return new DotsShared$Period();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
        return (byte) 1;
    }
}
