package com.google.personalization.context.phonelock;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PhoneLock extends GeneratedMessageLite<PhoneLock, PhoneLock.Builder> implements MessageLiteOrBuilder {
    public static final PhoneLock DEFAULT_INSTANCE = new PhoneLock();
    private static volatile Parser<PhoneLock> PARSER;

    public enum State implements Internal$EnumLite {
        UNKNOWN(0),
        UNLOCKED(1),
        LOCKED(2);
        
        public final int value;

        public final int getNumber() {
            return this.value;
        }

        private State(int i) {
            this.value = i;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PhoneLock, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(PhoneLock.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PhoneLock.class, DEFAULT_INSTANCE);
    }

    private PhoneLock() {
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
                return new PhoneLock();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PhoneLock> parser = PARSER;
                if (parser == null) {
                    synchronized (PhoneLock.class) {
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
