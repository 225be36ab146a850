package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$NotificationSummary$ContentTargetSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$NotificationSummary$ContentTargetSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private DotsShared$AppFamilySummary appFamilySummary_;
    private DotsShared$ApplicationSummary applicationSummary_;
    private int bitField0_;
    private DotsShared$PostSummary postSummary_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$NotificationSummary$ContentTargetSummary dotsShared$NotificationSummary$ContentTargetSummary = new DotsShared$NotificationSummary$ContentTargetSummary();
        DEFAULT_INSTANCE = dotsShared$NotificationSummary$ContentTargetSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$NotificationSummary$ContentTargetSummary.class, dotsShared$NotificationSummary$ContentTargetSummary);
    }

    private DotsShared$NotificationSummary$ContentTargetSummary() {}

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
                                synchronized (DotsShared$NotificationSummary$ContentTargetSummary.class) {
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
                return new DotsShared$NotificationSummary$ContentTargetSummary$Builder();
            }
            return new DotsShared$NotificationSummary$ContentTargetSummary();
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0002\u0005\u0003\0\0\u0003\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004", new Object[]{"bitField0_", "postSummary_", "applicationSummary_", "appFamilySummary_"});
        }
    }
}
