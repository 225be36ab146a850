package com.google.apps.framework.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataRequest extends GeneratedMessageLite.ExtendableMessage<DataRequest, DataRequest.Builder> implements MessageLiteOrBuilder {
    public static final DataRequest DEFAULT_INSTANCE;
    private static volatile Parser<DataRequest> PARSER;
    private byte memoizedIsInitialized;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DataRequest.class, DEFAULT_INSTANCE = new DataRequest());
    }
    
    private DataRequest() {
        this.memoizedIsInitialized = 2;
    }
    
    public static DataRequest.Builder newBuilder() {
        return DataRequest.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(DataRequest.DEFAULT_INSTANCE, "\u0001\u0000", (Object[])null);
            }
            case 3: {
                return new DataRequest();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DataRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<DataRequest> parser;
                if ((parser = DataRequest.PARSER) == null) {
                    synchronized (DataRequest.class) {
                        if ((parser = DataRequest.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser<DataRequest>(DataRequest.DEFAULT_INSTANCE);
                            DataRequest.PARSER = parser;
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
    
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<DataRequest, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            super(DataRequest.DEFAULT_INSTANCE);
        }
    }
}
