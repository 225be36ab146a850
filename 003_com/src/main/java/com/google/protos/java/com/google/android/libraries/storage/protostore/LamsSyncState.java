package com.google.protos.java.com.google.android.libraries.storage.protostore;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class LamsSyncState extends GeneratedMessageLite<LamsSyncState, LamsSyncState.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<LamsSyncState> PARSER;
    public static final LamsSyncState DEFAULT_INSTANCE = new LamsSyncState();
    public int bitField0_;
    public long clientVersion_;
    public boolean dirty_;
    public Timestamp modifiedByClient_;
    public Timestamp syncedToServer_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LamsSyncState.class, DEFAULT_INSTANCE);
    }

    private LamsSyncState() {
    }

    public final long getClientVersion() {
        return this.clientVersion_;
    }

    public final Timestamp getModifiedByClient() {
        Timestamp timestamp = this.modifiedByClient_;
        return timestamp == null ? Timestamp.DEFAULT_INSTANCE : timestamp;
    }

    public final boolean getDirty() {
        return this.dirty_;
    }

    public static LamsSyncState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, byteString, ExtensionRegistryLite.getEmptyRegistry())));
    }

    public static LamsSyncState.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = { "bitField0_", "clientVersion_", "modifiedByClient_", "syncedToServer_", "dirty_" };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0000\u0002\t\u0001\u0003\t\u0002\u0004\u0007\u0003", objects);
            case 3:
                return new LamsSyncState();
            case 4:
                return new LamsSyncState.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LamsSyncState> parser = PARSER;
                if (parser == null) {
                    synchronized (LamsSyncState.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<LamsSyncState, LamsSyncState.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(LamsSyncState.DEFAULT_INSTANCE);
        }

        public final LamsSyncState.Builder clearDirty() {
            copyOnWrite();
            LamsSyncState lamsSyncState = this.instance;
            lamsSyncState.bitField0_ &= -9;
            lamsSyncState.dirty_ = false;
            return this;
        }

        public final LamsSyncState.Builder setClientVersion(long clientVersion) {
            copyOnWrite();
            LamsSyncState lamsSyncState = this.instance;
            lamsSyncState.bitField0_ |= 1;
            lamsSyncState.clientVersion_ = clientVersion;
            return this;
        }

        public final LamsSyncState.Builder setDirty(boolean dirty) {
            copyOnWrite();
            LamsSyncState lamsSyncState = this.instance;
            lamsSyncState.bitField0_ |= 8;
            lamsSyncState.dirty_ = dirty;
            return this;
        }

        public final LamsSyncState.Builder setModifiedByClient(Timestamp timestamp) {
            copyOnWrite();
            LamsSyncState lamsSyncState = this.instance;
            if (timestamp != null) {
                lamsSyncState.modifiedByClient_ = timestamp;
                lamsSyncState.bitField0_ |= 2;
                return this;
            }
            throw new NullPointerException();
        }

        public final LamsSyncState.Builder setSyncedToServer(Timestamp timestamp) {
            copyOnWrite();
            LamsSyncState lamsSyncState = this.instance;
            if (timestamp != null) {
                lamsSyncState.syncedToServer_ = timestamp;
                lamsSyncState.bitField0_ |= 4;
                return this;
            }
            throw new NullPointerException();
        }
    }
}
