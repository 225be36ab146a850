package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Verification extends GeneratedMessageLite<Verification, Verification.Builder> implements MessageLiteOrBuilder {
    public static final Verification DEFAULT_INSTANCE = new Verification();
    private static volatile Parser<Verification> PARSER = null;
    public int state_ = 0;

    public final int getStateValue() {
        return state_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Verification, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(Verification.DEFAULT_INSTANCE);
        }
    }

    public enum State implements Internal$EnumLite {
        VERIFICATION_UNKNOWN(0),
        UNVERIFIED(1),
        VERIFIED_AND_FRESH(2),
        VERIFIED_BUT_STALE(3),
        UNRECOGNIZED(-1);
        
        private final int value;

        private State(int i) {
            this.value = i;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static State forNumber(int i) {
            if (i == 0) {
                return VERIFICATION_UNKNOWN;
            }
            if (i == 1) {
                return UNVERIFIED;
            }
            if (i == 2) {
                return VERIFIED_AND_FRESH;
            }
            if (i != 3) {
                return null;
            }
            return VERIFIED_BUT_STALE;
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(Verification.class, DEFAULT_INSTANCE);
    }

    private Verification() {
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        Object obj2;
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"state_"});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new Builder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                Parser<Verification> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Verification.class) {
                    Parser<Verification> parser2 = PARSER;
                    obj2 = parser2;
                    if (parser2 == null) {
                        DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                        obj2 = defaultInstanceBasedParser;
                    }
                }
                return obj2;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return new Verification();
        }
    }
}
