package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class PromoProvider$GetPromosRequest$PresentedPromo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PromoProvider$GetPromosRequest$PresentedPromo DEFAULT_INSTANCE = new PromoProvider$GetPromosRequest$PresentedPromo();
    public int actionType_;
    public int bitField0_;
    public Timestamp impressionTime_;
    public PromoProvider$PromoIdentification promoId_;
    public PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier versionedIdentifier_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PromoProvider$GetPromosRequest$PresentedPromo.class, DEFAULT_INSTANCE);
    }

    private PromoProvider$GetPromosRequest$PresentedPromo() {
        ByteString byteString = ByteString.EMPTY;
    }

    public int getActionTypeValue() {
        return actionType_;
    }

    public Timestamp getImpressionTime() {
        return impressionTime_ == null ? Timestamp.getDefaultInstance() : impressionTime_;
    }

    public PromoProvider$PromoIdentification getPromoId() {
        return promoId_ == null ? PromoProvider$PromoIdentification.DEFAULT_INSTANCE : promoId_;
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
                                synchronized (PromoProvider$GetPromosRequest$PresentedPromo.class) {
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
                    return new PromoProvider$GetPromosRequest$PresentedPromo$Builder();
                }
                return new PromoProvider$GetPromosRequest$PresentedPromo();
            }
            Object[] objects = {"bitField0_", "promoId_", "actionType_", "impressionTime_", "versionedIdentifier_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\0\u0001\u1009\0\u0002\f\u0003\u1009\u0001\u0005\u1009\u0002",
                    objects);
        }
        return (byte) 1;
    }
}
