package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PhoneNumber extends GeneratedMessageLite<PhoneNumber, PhoneNumber.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<PhoneNumber> PARSER = null;
    public static final PhoneNumber DEFAULT_INSTANCE = new PhoneNumber();
    public Verification verification_;
    public String phoneNumber_ = "";

    public final String getPhoneNumber() {
        return phoneNumber_;
    }

    public final Verification getVerification() {
        Verification verification = verification_;
        return verification == null ? Verification.DEFAULT_INSTANCE : verification;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PhoneNumber, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(PhoneNumber.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PhoneNumber.class, DEFAULT_INSTANCE);
    }

    private PhoneNumber() {
    }

    public enum Discoverability implements Internal$EnumLite {
        DISCOVERABILITY_UNSPECIFIED(0),
        UNDISCOVERABLE_REQUIRE_REVERIFICATION(1),
        UNDISCOVERABLE_NOT_REQUIRE_REVERIFICATION(2),
        DISCOVERABLE(3),
        UNDISCOVERABLE_AND_REACHABLE(4),
        UNRECOGNIZED(-1);
        
        private final int value;

        @Override // com.google.protobuf.Internal$EnumLite
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        Discoverability(int value) {
            this.value = value;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        Parser<PhoneNumber> parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneConstants = {"phoneNumber_", "verification_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0005\u0002\0\0\0\u0001\u0208\u0005\t", pruneConstants);
            case 3:
                return new PhoneNumber();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (PhoneNumber.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
