package com.google.apps.framework.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataFetch extends GeneratedMessageLite<DataFetch, DataFetch.Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public int id_;
    public DataRequest request_;
    public int serial_;
    public static final DataFetch DEFAULT_INSTANCE;
    private static volatile Parser<DataFetch> PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        DataFetch dataFetch = new DataFetch();
        DEFAULT_INSTANCE = dataFetch;
        GeneratedMessageLite.registerDefaultInstance(DataFetch.class, dataFetch);
    }

    private DataFetch() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                int isInitialized = 1;
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0001\u0001\u0004\u0000\u0002\u0409\u0001\u0005\u0004\u0002", new Object[]{"bitField0_", "id_", "request_", "serial_"});
            case 3:
                return new DataFetch();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataFetch> parser = PARSER;
                if (parser == null) {
                    synchronized (DataFetch.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<DataFetch, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DataFetch.DEFAULT_INSTANCE);
        }

        public final Builder setId(int id) {
            copyOnWrite();
            DataFetch dataFetch = this.instance;
            dataFetch.bitField0_ |= 1;
            dataFetch.id_ = id;
            return this;
        }

        public final Builder setRequest(DataRequest dataRequest) {
            copyOnWrite();
            DataFetch dataFetch = this.instance;
            if (dataRequest != null) {
                dataFetch.request_ = dataRequest;
                dataFetch.bitField0_ |= 2;
                return this;
            }
            throw new NullPointerException();
        }

        public final Builder setSerial(int serial) {
            copyOnWrite();
            DataFetch dataFetch = this.instance;
            dataFetch.bitField0_ |= 4;
            dataFetch.serial_ = serial;
            return this;
        }
    }
}
