package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class Consent extends GeneratedMessageLite<Consent, Consent.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Consent> PARSER;
    public int bitField0_;
    public static final Consent DEFAULT_INSTANCE = new Consent();
    public Internal$ProtobufList<Text> text_ = (Internal$ProtobufList<Text>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private Consent() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg1) {
        Object obj;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                obj = null;
                break;
            case 2:
                Object[] objArr = {"bitField0_", "text_", Text.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", objArr);
            case 3:
                return new Consent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Consent> parser = PARSER;
                obj = parser;
                if (parser == null) {
                    synchronized (Consent.class) {
                        Parser<Consent> parser2 = PARSER;
                        obj = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            obj = defaultInstanceBasedParser;
                            break;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(Consent.class, DEFAULT_INSTANCE);
    }

    public static Consent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Consent, Consent.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(Consent.DEFAULT_INSTANCE);
        }
    }
}
