package com.google.internal.people.v2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ListAutocompleteRequest extends GeneratedMessageLite<ListAutocompleteRequest, ListAutocompleteRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ListAutocompleteRequest> PARSER;
    public static final ListAutocompleteRequest DEFAULT_INSTANCE = new ListAutocompleteRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListAutocompleteRequest.class, DEFAULT_INSTANCE);
    }

    private ListAutocompleteRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new ListAutocompleteRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListAutocompleteRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListAutocompleteRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListAutocompleteRequest, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ListAutocompleteRequest.DEFAULT_INSTANCE);
        }
    }

}
