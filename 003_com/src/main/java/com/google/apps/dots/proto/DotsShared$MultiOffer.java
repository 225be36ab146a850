package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MultiOffer extends GeneratedMessageLite<DotsShared$MultiOffer, DotsShared$MultiOffer$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$MultiOffer DEFAULT_INSTANCE = new DotsShared$MultiOffer();
    private static volatile Parser<DotsShared$MultiOffer> PARSER;
    private DotsShared$AppFamilySummary appFamilySummary_;
    private DotsShared$ApplicationSummary applicationSummary_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MultiOffer.class, DEFAULT_INSTANCE);
    }

    private DotsShared$MultiOffer() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal != 4) {
            if (ordinal == 6) {
                Parser<DotsShared$MultiOffer> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MultiOffer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new DotsShared$MultiOffer();
                }
                if (ordinal != 5) {
                    throw null;
                }
            } else {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0002\u0003\u0002\0\0\u0002\u0002\u1409\0\u0003\u1409\u0001", new Object[]{"bitField0_", "appFamilySummary_", "applicationSummary_"});
            }
            return DEFAULT_INSTANCE;
        }
        return new DotsShared$MultiOffer$Builder();
    }
}
