package com.google.social.graph.wire.proto.peopleapi;

import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetGroupMetadata extends GeneratedMessageLite<TargetGroupMetadata, TargetGroupMetadata.Builder> implements MessageLiteOrBuilder {
    public static final TargetGroupMetadata DEFAULT_INSTANCE;
    private static volatile Parser<TargetGroupMetadata> PARSER;
    public MergedPerson.Affinity affinity_;
    public int bitField0_;
    public int size_;
    private byte memoizedIsInitialized = 2;

    private TargetGroupMetadata() {
    }

    public final boolean hasAffinity() {
        return (this.bitField0_ & 1) != 0;
    }

    public final MergedPerson.Affinity getAffinity() {
        MergedPerson.Affinity affinity = this.affinity_;
        return affinity == null ? MergedPerson.Affinity.DEFAULT_INSTANCE : affinity;
    }

    public final int getSize() {
        return this.size_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        int i2 = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    i2 = 0;
                }
                this.memoizedIsInitialized = (byte) i2;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0409\u0000\u0002\u0004\u0001", new Object[]{"bitField0_", "affinity_", "size_"});
            case 3:
                return new TargetGroupMetadata();
            case 4:
                return new TargetGroupMetadata.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TargetGroupMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetGroupMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TargetGroupMetadata, TargetGroupMetadata.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(TargetGroupMetadata.DEFAULT_INSTANCE);
        }
    }

    static {
        TargetGroupMetadata targetGroupMetadata = new TargetGroupMetadata();
        DEFAULT_INSTANCE = targetGroupMetadata;
        GeneratedMessageLite.registerDefaultInstance(TargetGroupMetadata.class, targetGroupMetadata);
    }
}
