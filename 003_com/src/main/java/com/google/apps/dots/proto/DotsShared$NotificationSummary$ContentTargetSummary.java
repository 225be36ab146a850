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
    // type (1) and sectionSummary (3), dropped from this shrunk message, numbered as the tree's nano
    // copy (proto/nano/DotsShared$NotificationSummary$ContentTargetSummary) numbers them; has-bits
    // 0x1 and 0x4 as that copy's type bit and the gap between postSummary's and applicationSummary's.
    private int type_;
    private DotsShared$SectionSummary sectionSummary_;

    public final int getType() {
        return type_;
    }

    public final DotsShared$PostSummary getPostSummary() {
        DotsShared$PostSummary postSummary = postSummary_;
        return postSummary == null ? DotsShared$PostSummary.DEFAULT_INSTANCE : postSummary;
    }

    public final DotsShared$SectionSummary getSectionSummary() {
        DotsShared$SectionSummary sectionSummary = sectionSummary_;
        return sectionSummary == null ? DotsShared$SectionSummary.DEFAULT_INSTANCE : sectionSummary;
    }

    public final DotsShared$ApplicationSummary getApplicationSummary() {
        DotsShared$ApplicationSummary applicationSummary = applicationSummary_;
        return applicationSummary == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : applicationSummary;
    }

    public final DotsShared$AppFamilySummary getAppFamilySummary() {
        DotsShared$AppFamilySummary appFamilySummary = appFamilySummary_;
        return appFamilySummary == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary;
    }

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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0004\u0001\u1004\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[]{"bitField0_", "type_", "postSummary_", "sectionSummary_", "applicationSummary_", "appFamilySummary_"});
        }
    }
}
