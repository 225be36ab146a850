package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsConversationalHeaders$Greeting
        extends GeneratedMessageLite<DotsConversationalHeaders$Greeting, DotsConversationalHeaders$Greeting$Builder>
        implements MessageLiteOrBuilder {

    public int bitField0_;
    public String title_ = "";
    public String subtitle_ = "";

    private DotsConversationalHeaders$Greeting() {
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int operation, final Object options) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b"
                                + "\u0001",
                        new Object[]{"bitField0_", "title_", "subtitle_"});

            case 3:
                return new DotsConversationalHeaders$Greeting();

            case 4:
                return new DotsConversationalHeaders$Greeting$Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser<DotsConversationalHeaders$Greeting> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsConversationalHeaders$Greeting.class) {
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

    public static final DotsConversationalHeaders$Greeting DEFAULT_INSTANCE;

    static {
        DotsConversationalHeaders$Greeting defaultInstance = new DotsConversationalHeaders$Greeting();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsConversationalHeaders$Greeting.class, defaultInstance);
    }

    private static volatile Parser<DotsConversationalHeaders$Greeting> PARSER;
}
