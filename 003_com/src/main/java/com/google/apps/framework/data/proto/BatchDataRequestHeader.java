package com.google.apps.framework.data.proto;

import com.google.net.loadshedding.QoS;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.proto2.bridge.MessageSet;

public final class BatchDataRequestHeader extends GeneratedMessageLite<BatchDataRequestHeader, BatchDataRequestHeader.Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public MessageSet customExtensions_;
    public QoS.RequestQoS requestQos_;
    public static final BatchDataRequestHeader DEFAULT_INSTANCE;
    private static volatile Parser<BatchDataRequestHeader> PARSER;
    private byte memoizedIsInitialized = 2;
    public String effectiveUser_ = "";
    public String consistencyTokenJar_ = "";
    public String experimentOverride_ = "";
    public ByteString socialClientBytes_ = ByteString.EMPTY;

    static {
        BatchDataRequestHeader batchDataRequestHeader = new BatchDataRequestHeader();
        DEFAULT_INSTANCE = batchDataRequestHeader;
        GeneratedMessageLite.registerDefaultInstance(BatchDataRequestHeader.class, batchDataRequestHeader);
    }

    private BatchDataRequestHeader() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\n\u0006\u0000\u0000\u0001\u0001\b\u0000\u0002\b\u0001\u0004\b\u0002\u0006\t\u0003\u0007\n\u0004\n\u0409\u0006", new Object[]{"bitField0_", "effectiveUser_", "consistencyTokenJar_", "experimentOverride_", "requestQos_", "socialClientBytes_", "customExtensions_"});
            case 3:
                return new BatchDataRequestHeader();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BatchDataRequestHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchDataRequestHeader.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<BatchDataRequestHeader, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(BatchDataRequestHeader.DEFAULT_INSTANCE);
        }

        @Deprecated
        public final Builder setConsistencyTokenJar(String consistencyTokenJar) {
            copyOnWrite();
            BatchDataRequestHeader batchDataRequestHeader = this.instance;
            if (consistencyTokenJar != null) {
                batchDataRequestHeader.bitField0_ |= 2;
                batchDataRequestHeader.consistencyTokenJar_ = consistencyTokenJar;
                return this;
            }
            throw new NullPointerException();
        }

        public final Builder setEffectiveUser(String effectiveUser) {
            copyOnWrite();
            BatchDataRequestHeader batchDataRequestHeader = this.instance;
            if (effectiveUser != null) {
                batchDataRequestHeader.bitField0_ |= 1;
                batchDataRequestHeader.effectiveUser_ = effectiveUser;
                return this;
            }
            throw new NullPointerException();
        }

        public final Builder setExperimentOverride(String experimentOverride) {
            copyOnWrite();
            BatchDataRequestHeader batchDataRequestHeader = this.instance;
            if (experimentOverride != null) {
                batchDataRequestHeader.bitField0_ |= 4;
                batchDataRequestHeader.experimentOverride_ = experimentOverride;
                return this;
            }
            throw new NullPointerException();
        }

        public final Builder setRequestQos(QoS.RequestQoS requestQos) {
            copyOnWrite();
            BatchDataRequestHeader batchDataRequestHeader = this.instance;
            if (requestQos != null) {
                batchDataRequestHeader.requestQos_ = requestQos;
                batchDataRequestHeader.bitField0_ |= 8;
                return this;
            }
            throw new NullPointerException();
        }

        public final Builder setSocialClientBytes(ByteString socialClientBytes) {
            copyOnWrite();
            BatchDataRequestHeader batchDataRequestHeader = this.instance;
            if (socialClientBytes != null) {
                batchDataRequestHeader.bitField0_ |= 0x10;
                batchDataRequestHeader.socialClientBytes_ = socialClientBytes;
                return this;
            }
            throw new NullPointerException();
        }
    }
}
