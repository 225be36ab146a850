package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.graph.wire.people.lite.proto.MergedPersonLite;
import com.google.social.graph.wire.people.lite.proto.TargetGroupLiteOuterClass;

public final class RankedTargetLite extends GeneratedMessageLite<RankedTargetLite, RankedTargetLite.Builder> implements MessageLiteOrBuilder {
    public static final RankedTargetLite DEFAULT_INSTANCE;
    private static volatile Parser<RankedTargetLite> PARSER;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public int targetTypeCase_ = 0;
    public Object targetType_;

    private RankedTargetLite() {
    }

    static {
        RankedTargetLite rankedTargetLite = new RankedTargetLite();
        DEFAULT_INSTANCE = rankedTargetLite;
        GeneratedMessageLite.registerDefaultInstance(RankedTargetLite.class, rankedTargetLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RankedTargetLite, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(RankedTargetLite.DEFAULT_INSTANCE);
        }
    }

    public final boolean hasGroup() {
        return this.targetTypeCase_ == 1;
    }

    public final TargetGroupLiteOuterClass.TargetGroupLite getGroup() {
        if (this.targetTypeCase_ == 1) {
            return (TargetGroupLiteOuterClass.TargetGroupLite) this.targetType_;
        }
        return TargetGroupLiteOuterClass.TargetGroupLite.DEFAULT_INSTANCE;
    }

    public final boolean hasPerson() {
        return this.targetTypeCase_ == 2;
    }

    public final MergedPersonLite.PersonLite getPerson() {
        if (this.targetTypeCase_ == 2) {
            return (MergedPersonLite.PersonLite) this.targetType_;
        }
        return MergedPersonLite.PersonLite.DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
        // Cases: get/set memoized initialization, message info, new instance, new builder, default instance, parser
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"targetType_", "targetTypeCase_", "bitField0_", TargetGroupLiteOuterClass.TargetGroupLite.class, MergedPersonLite.PersonLite.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u043c\u0000\u0002\u043c\u0000", objects);
            case 3:
                return new RankedTargetLite();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RankedTargetLite> parser = PARSER;
                if (parser == null) {
                    synchronized (RankedTargetLite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
