package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsConversationalHeaders$TimedGreeting
        extends GeneratedMessageLite<DotsConversationalHeaders$TimedGreeting, DotsConversationalHeaders$TimedGreeting$Builder>
        implements MessageLiteOrBuilder {

    public int bitField0_;
    public String morningTitle_ = "";
    public String afternoonTitle_ = "";
    public String eveningTitle_ = "";
    public String morningSubtitle_ = "";
    public String afternoonSubtitle_ = "";
    public String eveningSubtitle_ = "";

    private DotsConversationalHeaders$TimedGreeting() {
    }

    public final String getMorningTitle() {
        return this.morningTitle_;
    }

    public final String getAfternoonTitle() {
        return this.afternoonTitle_;
    }

    public final String getEveningTitle() {
        return this.eveningTitle_;
    }

    public final String getMorningSubtitle() {
        return this.morningSubtitle_;
    }

    public final String getAfternoonSubtitle() {
        return this.afternoonSubtitle_;
    }

    public final String getEveningSubtitle() {
        return this.eveningSubtitle_;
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
                        "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\b\u0000\u0002"
                                + "\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\b\u0004\u0006\b\u0005",
                        new Object[]{"bitField0_", "morningTitle_", "afternoonTitle_", "eveningTitle_",
                                "morningSubtitle_", "afternoonSubtitle_", "eveningSubtitle_"});

            case 3:
                return new DotsConversationalHeaders$TimedGreeting();

            case 4:
                return new DotsConversationalHeaders$TimedGreeting$Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser<DotsConversationalHeaders$TimedGreeting> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsConversationalHeaders$TimedGreeting.class) {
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

    public static final DotsConversationalHeaders$TimedGreeting DEFAULT_INSTANCE;

    static {
        DotsConversationalHeaders$TimedGreeting defaultInstance = new DotsConversationalHeaders$TimedGreeting();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsConversationalHeaders$TimedGreeting.class, defaultInstance);
    }

    private static volatile Parser<DotsConversationalHeaders$TimedGreeting> PARSER;
}
