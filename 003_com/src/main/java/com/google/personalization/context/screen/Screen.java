package com.google.personalization.context.screen;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Screen extends GeneratedMessageLite<Screen, Screen.Builder> implements MessageLiteOrBuilder {
    public static final Screen DEFAULT_INSTANCE = new Screen();
    private static volatile Parser<Screen> PARSER;

    public enum State implements Internal$EnumLite {
        UNKNOWN(0),
        OFF(1),
        ON(2);
        
        public final int value;

        public final int getNumber() {
            return this.value;
        }

        private State(int i) {
            this.value = i;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Screen, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(Screen.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(Screen.class, DEFAULT_INSTANCE);
    }

    private Screen() {
    }

    // Generated-message operations, selected by the 1-based method ordinal.
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\0", new Object[0]);
            case 3:
                return new Screen();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Screen> parser = PARSER;
                if (parser == null) {
                    synchronized (Screen.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
