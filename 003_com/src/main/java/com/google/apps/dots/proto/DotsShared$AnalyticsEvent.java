package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

public final class DotsShared$AnalyticsEvent extends GeneratedMessageLite<DotsShared$AnalyticsEvent, DotsShared$AnalyticsEvent$Builder> implements MessageLiteOrBuilder {
    public String category_;
    public String label_;
    public String action_;
    public long value_;
    public long created_;
    public boolean isOffline_;
    public String screen_;
    public String analyticsEventId_;
    public String postId_;
    public String postTitle_;
    public String appId_;
    public String appName_;
    public String sectionId_;
    public String sectionName_;
    public String appFamilyId_;
    public String appFamilyName_;
    public String experiments_;
    public int storeType_;
    public int userSubscriptionType_;
    public int page_;
    public Internal$ProtobufList pixelTrackerUri_;
    public boolean isNonInteraction_;
    public String publisherScreenOverride_;
    public Internal$ProtobufList additionalData_;
    public Internal$ProtobufList additionalMetrics_;
    public PlayNewsstand$PlayNewsstandLogEvent a2Event_;
    public int bitField0_;
    private byte memoizedIsInitialized;
    
    private static volatile Parser PARSER;
    public static final DotsShared$AnalyticsEvent DEFAULT_INSTANCE = new DotsShared$AnalyticsEvent();
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AnalyticsEvent.class, DEFAULT_INSTANCE);
    }

    private DotsShared$AnalyticsEvent() {
        this.memoizedIsInitialized = 2;
        this.analyticsEventId_ = "";
        this.screen_ = "";
        this.publisherScreenOverride_ = "";
        this.category_ = "";
        this.action_ = "";
        this.label_ = "";
        this.appFamilyId_ = "";
        this.appFamilyName_ = "";
        this.appId_ = "";
        this.appName_ = "";
        this.sectionId_ = "";
        this.sectionName_ = "";
        this.postId_ = "";
        this.postTitle_ = "";
        this.userSubscriptionType_ = 1;
        this.additionalData_ = emptyProtobufList();
        this.experiments_ = "";
        this.additionalMetrics_ = emptyProtobufList();
        this.pixelTrackerUri_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"bitField0_", "analyticsEventId_", "action_", "created_", "appId_", "appName_", "sectionId_", "sectionName_", "postId_", "postTitle_", "page_", "additionalData_", DotsShared$AnalyticsEvent$NameValuePair.class, "appFamilyId_", "appFamilyName_", "category_", "label_", "value_", "experiments_", "storeType_", "isOffline_", "screen_", "userSubscriptionType_", DotsShared$AnalyticsEvent$SubscriptionType$SubscriptionTypeVerifier.INSTANCE, "additionalMetrics_", DotsShared$AnalyticsEvent$Metric.class, "a2Event_", "pixelTrackerUri_", "isNonInteraction_", "publisherScreenOverride_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u001a\0\u0001\u0001#\u001a\0\u0003\u0004\u0001\u1508\0\u0002\u1008\u0004\u0003\u1003\u0007\u0004\u1008\n\u0005\u1008\u000b\u0006\u1008\f\u0007\u1008\r\b\u1008\u000e\t\u1008\u000f\n\u100b\u0010\u000b\u041b\f\u1008\b\r\u1008\t\u0010\u1008\u0003\u0011\u1008\u0005\u0012\u1003\u0006\u0013\u1008\u0016\u0015\u100b\u0011\u0019\u1007\u0014\u001d\u1008\u0001\u001e\u180c\u0013\u001f\u041b \u1409\u0017!\u001a\"\u1007\u0018#\u1008\u0002", objects);
            case 3:
            	return new DotsShared$AnalyticsEvent();
            case 4:
                return new DotsShared$AnalyticsEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (DotsShared$AnalyticsEvent.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
