package com.google.apps.framework.data.proto;

import com.google.apps.framework.consistency.proto.ApiaryConsistencyTokenResponseHeader;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BatchDataResponseHeader extends GeneratedMessageLite<BatchDataResponseHeader, BatchDataResponseHeader.Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public ApiaryConsistencyTokenResponseHeader consistencyHeader_;
    public static final BatchDataResponseHeader DEFAULT_INSTANCE;
    private static volatile Parser<BatchDataResponseHeader> PARSER;

    static {
        BatchDataResponseHeader batchDataResponseHeader = new BatchDataResponseHeader();
        DEFAULT_INSTANCE = batchDataResponseHeader;
        GeneratedMessageLite.registerDefaultInstance(BatchDataResponseHeader.class, batchDataResponseHeader);
    }

    private BatchDataResponseHeader() {
    }

    public final boolean hasConsistencyHeader() {
        return (this.bitField0_ & 1) != 0;
    }

    public final ApiaryConsistencyTokenResponseHeader getConsistencyHeader() {
        ApiaryConsistencyTokenResponseHeader apiaryConsistencyTokenResponseHeader = this.consistencyHeader_;
        return apiaryConsistencyTokenResponseHeader == null ? ApiaryConsistencyTokenResponseHeader.DEFAULT_INSTANCE : apiaryConsistencyTokenResponseHeader;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t\u0000", new Object[]{"bitField0_", "consistencyHeader_"});
            case 3:
                return new BatchDataResponseHeader();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BatchDataResponseHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchDataResponseHeader.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<BatchDataResponseHeader, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(BatchDataResponseHeader.DEFAULT_INSTANCE);
        }
    }
}
