package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SourceBlacklistItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceBlacklistItem DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsAnalytics$AnalyticsNodeData analyticsNodeData_;
    public String appId_;
    public int bitField0_;
    public DotsShared$SourceBlacklistItem$GranularFeedback granularFeedback_;
    public DotsShared$ClientIcon icon_;
    public String id_;
    private byte memoizedIsInitialized;
    public String mutationUri_;
    public String title_;
    public String toastTextAdd_;
    // Analytics event names of adding and removing the item (fields 6 and 7, as the nano copy reads
    // them).
    public String eventNameAdd_;
    public String eventNameRemove_;
    public int tuningType_;
    // Field 11 (has-bit 1024), as the nano copy reads it.
    public boolean allowPromotedDisplay_;

    static {
        DotsShared$SourceBlacklistItem instance = new DotsShared$SourceBlacklistItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceBlacklistItem.class, instance);
    }

    private DotsShared$SourceBlacklistItem() {
        this.memoizedIsInitialized = (byte) 2;
        this.mutationUri_ = "";
        this.id_ = "";
        this.title_ = "";
        this.toastTextAdd_ = "";
        this.eventNameAdd_ = "";
        this.eventNameRemove_ = "";
        this.appId_ = "";
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        boolean isInitialized = true;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    isInitialized = false;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001\f\f\u0000\u0000\u0002\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u1409\u0005\u0006\u1008\u0006\u0007\u1008\u0007\b\u1008\u0004\t\u1008\b\n\u180c\t\u000b\u1007\n\f\u1409\u000b", new Object[]{"bitField0_", "mutationUri_", "id_", "title_", "icon_", "analyticsNodeData_", "eventNameAdd_", "eventNameRemove_", "toastTextAdd_", "appId_", "tuningType_", DotsShared$SourceBlacklistItem$TuningType$TuningTypeVerifier.INSTANCE, "allowPromotedDisplay_", "granularFeedback_"});
            case 3:
                return new DotsShared$SourceBlacklistItem();
            case 4:
                return new DotsShared$SourceBlacklistItem$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SourceBlacklistItem.class) {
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
