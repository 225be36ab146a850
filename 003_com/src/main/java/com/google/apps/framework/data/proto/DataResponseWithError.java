package com.google.apps.framework.data.proto;

import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataResponseWithError extends GeneratedMessageLite<DataResponseWithError, DataResponseWithError.Builder> implements MessageLiteOrBuilder {
    public static final DataResponseWithError DEFAULT_INSTANCE;
    private static volatile Parser<DataResponseWithError> PARSER;
    public int bitField0_;
    public DataResponse dataResponse_;
    public Status$StatusProto errorStatus_;
    private byte memoizedIsInitialized;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DataResponseWithError.class, DEFAULT_INSTANCE = new DataResponseWithError());
    }
    
    private DataResponseWithError() {
        this.memoizedIsInitialized = 2;
    }
    
    public final boolean hasDataResponse() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public final DataResponse getDataResponse() {
        final DataResponse dataResponse_ = this.dataResponse_;
        return (dataResponse_ == null) ? DataResponse.DEFAULT_INSTANCE : dataResponse_;
    }
    
    public final boolean hasErrorStatus() {
        return (this.bitField0_ & 0x2) != 0x0;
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
                final Object[] o2 = { "bitField0_", "dataResponse_", "errorStatus_" };
                return newMessageInfo(DataResponseWithError.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u0409\u0000\u0002\u0409\u0001", o2);
            }
            case 3: {
                return new DataResponseWithError();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DataResponseWithError.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<DataResponseWithError> parser;
                if ((parser = DataResponseWithError.PARSER) == null) {
                    synchronized (DataResponseWithError.class) {
                        if ((parser = DataResponseWithError.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser<DataResponseWithError>(DataResponseWithError.DEFAULT_INSTANCE);
                            DataResponseWithError.PARSER = parser;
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
    
    public static final class Builder extends GeneratedMessageLite.Builder<DataResponseWithError, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            super(DataResponseWithError.DEFAULT_INSTANCE);
        }
    }
}
