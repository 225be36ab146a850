package com.google.apps.framework.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class BatchDataFetchResponse extends GeneratedMessageLite<BatchDataFetchResponse, BatchDataFetchResponse.Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public BatchDataResponseHeader header_;
    public static final BatchDataFetchResponse DEFAULT_INSTANCE;
    private static volatile Parser<BatchDataFetchResponse> PARSER;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList<DataResponseWithError> dataResponseWithError_ = (Internal.ProtobufList<DataResponseWithError>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        BatchDataFetchResponse batchDataFetchResponse = new BatchDataFetchResponse();
        DEFAULT_INSTANCE = batchDataFetchResponse;
        GeneratedMessageLite.registerDefaultInstance(BatchDataFetchResponse.class, batchDataFetchResponse);
    }

    private BatchDataFetchResponse() {
    }

    public final List<DataResponseWithError> getDataResponseWithErrorList() {
        return this.dataResponseWithError_;
    }

    public final BatchDataResponseHeader getHeader() {
        BatchDataResponseHeader batchDataResponseHeader = this.header_;
        return batchDataResponseHeader == null ? BatchDataResponseHeader.DEFAULT_INSTANCE : batchDataResponseHeader;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg0) {
        int isInitialized;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                } else {
                    isInitialized = 1;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u041b\u0002\t\u0000", new Object[]{"bitField0_", "dataResponseWithError_", DataResponseWithError.class, "header_"});
            case 3:
                return new BatchDataFetchResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BatchDataFetchResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchDataFetchResponse.class) {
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

    public static BatchDataFetchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatchDataFetchResponse, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(BatchDataFetchResponse.DEFAULT_INSTANCE);
        }
    }
}
