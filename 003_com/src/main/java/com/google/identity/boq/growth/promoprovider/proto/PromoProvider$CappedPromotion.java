package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class PromoProvider$CappedPromotion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PromoProvider$CappedPromotion DEFAULT_INSTANCE = new PromoProvider$CappedPromotion();
    public int bitField0_;
    public Timestamp cappedUntil_;
    public int impressionCappingId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PromoProvider$CappedPromotion.class, DEFAULT_INSTANCE);
    }

    private PromoProvider$CappedPromotion() {
    }

    public int getImpressionCappingId() {
        return impressionCappingId_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object arg1, Object arg2) {
        int ordinal = invoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Parser is created lazily with double-checked locking.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (PromoProvider$CappedPromotion.class) {
                                    Parser parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                    return parser1;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PromoProvider$CappedPromotion$Builder();
                }
                return new PromoProvider$CappedPromotion();
            }
            Object[] objects = {"bitField0_", "impressionCappingId_", "cappedUntil_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u1009\0", objects);
        }
        return (byte) 1;
    }
}
