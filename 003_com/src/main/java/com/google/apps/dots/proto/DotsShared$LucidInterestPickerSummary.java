package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$LucidInterestPickerSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$LucidInterestPickerSummary DEFAULT_INSTANCE = new DotsShared$LucidInterestPickerSummary();
    private int bitField0_;
    public String title_ = "";
    public String description_ = "";
    public String gotitcardTitle_ = "";
    public String gotitcardSubtitleUpdatedTab_ = "";
    public String ctaViewAllTopicsText_ = "";
    public String ctaViewYourFollowingText_ = "";
    public String ctaDoneText_ = "";
    public String analyticsIdImpression_ = "";
    public String analyticsIdFollowedAction_ = "";
    public String ctaNavigateToFollowing_ = "";
    public String ctaHideInterestPicker_ = "";
    public String dismissSnackbarText_ = "";
    public String analyticsIdDismissAction_ = "";
    public String ctaRefreshFeedText_ = "";
    public String feedRefreshedSnackbarText_ = "";

    private DotsShared$LucidInterestPickerSummary() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$LucidInterestPickerSummary.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000f\0\u0001\u0001\u0013\u000f\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0004\u1008\u0002\u0005\u1008\u0003\u0007\u1008\u0005\b\u1008\u0006\t\u1008\t\u000b\u1008\u000b\r\u1008\u0007\u000e\u1008\f\u000f\u1008\r\u0010\u1008\u000e\u0011\u1008\u000f\u0012\u1008\u0010\u0013\u1008\u0011", new Object[]{"bitField0_", "title_", "description_", "gotitcardTitle_", "gotitcardSubtitleUpdatedTab_", "ctaViewAllTopicsText_", "ctaViewYourFollowingText_", "analyticsIdImpression_", "analyticsIdFollowedAction_", "ctaDoneText_", "ctaNavigateToFollowing_", "ctaHideInterestPicker_", "dismissSnackbarText_", "analyticsIdDismissAction_", "ctaRefreshFeedText_", "feedRefreshedSnackbarText_"});
            case 3:
                return new DotsShared$LucidInterestPickerSummary();
            case 4:
                return new DotsShared$LucidInterestPickerSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$LucidInterestPickerSummary.class) {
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
