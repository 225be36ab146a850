package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$ContextSummary extends GeneratedMessageLite<DotsSharedGroup$ContextSummary, DotsSharedGroup$ContextSummary$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$ContextSummary> PARSER;
    public static final DotsSharedGroup$ContextSummary DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private DotsSharedGroup$ContextSummary() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new DotsSharedGroup$ContextSummary();
            case 4:
                return new DotsSharedGroup$ContextSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$ContextSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$ContextSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DotsSharedGroup$ContextSummary contextSummary = new DotsSharedGroup$ContextSummary();
        DEFAULT_INSTANCE = contextSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$ContextSummary.class, contextSummary);
    }
}
