package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@Deprecated
public final class DotsShared$OfferSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$OfferSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$OfferSummary dotsShared$OfferSummary = new DotsShared$OfferSummary();
        DEFAULT_INSTANCE = dotsShared$OfferSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$OfferSummary.class, dotsShared$OfferSummary);
    }

    private DotsShared$OfferSummary() {
        emptyProtobufList();
    }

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
                                synchronized (DotsShared$OfferSummary.class) {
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
                return new DotsShared$OfferSummary$Builder();
            }
            return new DotsShared$OfferSummary();
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\r\u000e\u0002\0\0\u0002\r\u1409\r\u000e\u1409\u000e", new Object[]{"bitField0_", "appSummary_", "appFamilySummary_"});
        }
    }

    // Accessors in the form callers read the fields (the lite message's getters).

    public DotsShared$AppFamilySummary getAppFamilySummary() {
        return appFamilySummary_ == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary_;
    }

    public DotsShared$ApplicationSummary getAppSummary() {
        return appSummary_ == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : appSummary_;
    }
}
