package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$SelectionOption extends GeneratedMessageLite<DotsSharedGroup$SelectionOption, DotsSharedGroup$SelectionOption$Builder> implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$SelectionOption DEFAULT_INSTANCE;
    private static volatile Parser<DotsSharedGroup$SelectionOption> PARSER;

    private DotsSharedGroup$SelectionOption() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new DotsSharedGroup$SelectionOption();
            case 4:
                return new DotsSharedGroup$SelectionOption$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$SelectionOption> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$SelectionOption.class) {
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
        DotsSharedGroup$SelectionOption selectionOption = new DotsSharedGroup$SelectionOption();
        DEFAULT_INSTANCE = selectionOption;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$SelectionOption.class, selectionOption);
    }
}
