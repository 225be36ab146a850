package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ListPhoneNumbersRequest extends GeneratedMessageLite<ListPhoneNumbersRequest, ListPhoneNumbersRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ListPhoneNumbersRequest> PARSER = null;
    public static final ListPhoneNumbersRequest DEFAULT_INSTANCE = new ListPhoneNumbersRequest();
    static {
        GeneratedMessageLite.defaultInstanceMap.put(ListPhoneNumbersRequest.class, DEFAULT_INSTANCE);
    }

    private ListPhoneNumbersRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        Parser<ListPhoneNumbersRequest> parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneConstants = new Object[0];
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", pruneConstants);
            case 3:
                return new ListPhoneNumbersRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ListPhoneNumbersRequest.class) {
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

    public static ListPhoneNumbersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListPhoneNumbersRequest, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ListPhoneNumbersRequest.DEFAULT_INSTANCE);
        }
    }
}
