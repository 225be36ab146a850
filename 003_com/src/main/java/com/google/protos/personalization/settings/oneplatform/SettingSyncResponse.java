package com.google.protos.personalization.settings.oneplatform;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.Timestamp;

import java.util.List;

public final class SettingSyncResponse extends GeneratedMessageLite<SettingSyncResponse, SettingSyncResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<SettingSyncResponse> PARSER;
    public static final SettingSyncResponse DEFAULT_INSTANCE = new SettingSyncResponse();
    public int bitField0_;
    public Timestamp timestamp_;
    public Internal$ProtobufList<SyncResult> result_ = (Internal$ProtobufList<SyncResult>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingSyncResponse.class, DEFAULT_INSTANCE);
    }

    private SettingSyncResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SettingSyncResponse, SettingSyncResponse.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SettingSyncResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "result_", SyncResult.class, "timestamp_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t\u0000", objects);
            case 3:
                return new SettingSyncResponse();
            case 4:
                return new SettingSyncResponse.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SettingSyncResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingSyncResponse.class) {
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

    public static SettingSyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Timestamp getTimestamp() {
        Timestamp timestamp = this.timestamp_;
        return timestamp == null ? Timestamp.DEFAULT_INSTANCE : timestamp;
    }

    public final List<SyncResult> getResultList() {
        return this.result_;
    }

    public static final class SyncResult extends GeneratedMessageLite<SyncResult, SyncResult.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<SyncResult> PARSER;
        public static final SyncResult DEFAULT_INSTANCE = new SyncResult();

        static {
            GeneratedMessageLite.registerDefaultInstance(SyncResult.class, DEFAULT_INSTANCE);
        }

        private SyncResult() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SyncResult, SyncResult.Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(SyncResult.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = new Object[0];
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", objArr);
                case 3:
                    return new SyncResult();
                case 4:
                    return new SyncResult.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SyncResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (SyncResult.class) {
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
    }
}
