package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$OfferSpotlight extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$OfferSpotlight DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public int bitField0_;
    // The spotlight's texts and images (field numbers and presence bits as the nano copy reads them:
    // title 1, tagline 2, body 5, foreground image 6, background image 7).
    public String title_ = "";
    public String tagline_ = "";
    public String body_ = "";
    public DotsShared$Item$Value$Image foregrondImage_;
    public DotsShared$Item$Value$Image backgroundImage_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$OfferSpotlight dotsShared$OfferSpotlight = new DotsShared$OfferSpotlight();
        DEFAULT_INSTANCE = dotsShared$OfferSpotlight;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$OfferSpotlight.class, dotsShared$OfferSpotlight);
    }

    private DotsShared$OfferSpotlight() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return memoizedIsInitialized;
        }
        if (ordinal == 1) {
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (DotsShared$OfferSpotlight.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DotsShared$OfferSpotlight$Builder();
            }
            return new DotsShared$OfferSpotlight();
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\u0002\u0001\u1008\0\u0002\u1008\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1008\u0004\u0006\u1009\u0005\u0007\u1009\u0006", new Object[]{"bitField0_", "title_", "tagline_", "appFamilySummary_", "appSummary_", "body_", "foregrondImage_", "backgroundImage_"});
        }
    }
}
