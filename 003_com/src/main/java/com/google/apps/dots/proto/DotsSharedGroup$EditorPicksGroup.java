package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$EditorPicksGroup extends GeneratedMessageLite<DotsSharedGroup$EditorPicksGroup, DotsSharedGroup$EditorPicksGroup$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$EditorPicksGroup> PARSER;
    public static final DotsSharedGroup$EditorPicksGroup DEFAULT_INSTANCE;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public DotsSharedGroup$GroupInfo groupInfo_;
    public String body_ = "";
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public DotsShared$Item$Value$Image editorImage_;
    public DotsShared$OfferSummary offerSummary_;

    private DotsSharedGroup$EditorPicksGroup() {
    }

    public final DotsSharedGroup$GroupInfo getGroupInfo() {
        DotsSharedGroup$GroupInfo groupInfo = this.groupInfo_;
        return groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo;
    }

    public final boolean hasBody() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getBody() {
        return this.body_;
    }

    public final DotsShared$AppFamilySummary getAppFamilySummary() {
        DotsShared$AppFamilySummary appFamilySummary = this.appFamilySummary_;
        return appFamilySummary == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary;
    }

    public final DotsShared$ApplicationSummary getAppSummary() {
        DotsShared$ApplicationSummary applicationSummary = this.appSummary_;
        return applicationSummary == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : applicationSummary;
    }

    public final boolean hasEditorImage() {
        return (this.bitField0_ & 16) != 0;
    }

    public final DotsShared$Item$Value$Image getEditorImage() {
        DotsShared$Item$Value$Image image = this.editorImage_;
        return image == null ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE : image;
    }

    public final boolean hasOfferSummary() {
        return (this.bitField0_ & 32) != 0;
    }

    public final DotsShared$OfferSummary getOfferSummary() {
        DotsShared$OfferSummary offerSummary = this.offerSummary_;
        return offerSummary == null ? DotsShared$OfferSummary.DEFAULT_INSTANCE : offerSummary;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] os = {"bitField0_", "groupInfo_", "body_", "appFamilySummary_", "appSummary_", "editorImage_", "offerSummary_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0003\u0001\t\u0000\u0002\b\u0001\u0003\u0409\u0002\u0004\u0409\u0003\u0005\t\u0004\u0006\u0409\u0005", os);
            case 3:
                return new DotsSharedGroup$EditorPicksGroup();
            case 4:
                return new DotsSharedGroup$EditorPicksGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$EditorPicksGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$EditorPicksGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DotsSharedGroup$EditorPicksGroup editorPicksGroup = new DotsSharedGroup$EditorPicksGroup();
        DEFAULT_INSTANCE = editorPicksGroup;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$EditorPicksGroup.class, editorPicksGroup);
    }
}
