package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class ListPhoneNumbersResponse extends GeneratedMessageLite<ListPhoneNumbersResponse, ListPhoneNumbersResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ListPhoneNumbersResponse> PARSER = null;
    public static final ListPhoneNumbersResponse DEFAULT_INSTANCE = new ListPhoneNumbersResponse();
    public Internal$ProtobufList<PhoneNumber> phoneNumbers_ = (Internal$ProtobufList<PhoneNumber>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ListPhoneNumbersResponse.class, DEFAULT_INSTANCE);
    }

    private ListPhoneNumbersResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg0) {
        Parser<ListPhoneNumbersResponse> parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneConstants = {"phoneNumbers_", PhoneNumber.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", pruneConstants);
            case 3:
                return new ListPhoneNumbersResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ListPhoneNumbersResponse.class) {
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

    public final java.util.List<PhoneNumber> getPhoneNumbersList() {
        return phoneNumbers_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListPhoneNumbersResponse, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ListPhoneNumbersResponse.DEFAULT_INSTANCE);
        }
    }
}
