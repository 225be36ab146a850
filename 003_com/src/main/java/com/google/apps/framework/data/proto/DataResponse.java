package com.google.apps.framework.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataResponse extends GeneratedMessageLite.ExtendableMessage<DataResponse, DataResponse.Builder> implements MessageLiteOrBuilder {
    public static final DataResponse DEFAULT_INSTANCE;
    private static volatile Parser<DataResponse> PARSER;
    private byte memoizedIsInitialized;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DataResponse.class, DEFAULT_INSTANCE = new DataResponse());
    }
    
    private DataResponse() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                final Object[] o2 = new Object[0];
                return newMessageInfo(DataResponse.DEFAULT_INSTANCE, "\u0001\u0000", o2);
            }
            case 3: {
                return new DataResponse();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DataResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<DataResponse> parser;
                if ((parser = DataResponse.PARSER) == null) {
                    synchronized (DataResponse.class) {
                        if ((parser = DataResponse.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser<DataResponse>(DataResponse.DEFAULT_INSTANCE);
                            DataResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<DataResponse, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            super(DataResponse.DEFAULT_INSTANCE);
        }
    }
}
