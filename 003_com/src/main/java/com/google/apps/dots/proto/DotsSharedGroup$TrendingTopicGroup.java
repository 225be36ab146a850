package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$TrendingTopicGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharedGroup$TrendingTopicGroup DEFAULT_INSTANCE = new DotsSharedGroup$TrendingTopicGroup();
    private byte memoizedIsInitialized = 2;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public int bitField0_;
    // The topic's title and context sentence (fields 4 and 5, as the nano copy reads them).
    public String title_ = "";
    public String contextSentence_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$TrendingTopicGroup.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$TrendingTopicGroup() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0002\u0005\u0004\0\0\u0002\u0002\u1409\0\u0003\u1409\u0001\u0004\u1008\u0002\u0005\u1008\u0003", new Object[]{"bitField0_", "appFamilySummary_", "appSummary_", "title_", "contextSentence_"});
            case 3:
                return new DotsSharedGroup$TrendingTopicGroup();
            case 4:
                return new DotsSharedGroup$TrendingTopicGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$TrendingTopicGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
