package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$EditionSpotlightGroup extends GeneratedMessageLite<DotsSharedGroup$EditionSpotlightGroup, DotsSharedGroup$EditionSpotlightGroup$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$EditionSpotlightGroup> PARSER;
    public static final DotsSharedGroup$EditionSpotlightGroup DEFAULT_INSTANCE;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public DotsSharedGroup$GroupInfo groupInfo_;
    public String headerText_ = "";
    public String bodyText_ = "";
    public String footerText_ = "";
    public DotsShared$OfferSummary offerSummary_;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public DotsShared$ClientLink landingPageClientLink_;

    private DotsSharedGroup$EditionSpotlightGroup() {
    }

    public final DotsSharedGroup$GroupInfo getGroupInfo() {
        DotsSharedGroup$GroupInfo groupInfo = this.groupInfo_;
        return groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo;
    }

    public final boolean hasGroupInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getHeaderText() {
        return this.headerText_;
    }

    public final String getBodyText() {
        return this.bodyText_;
    }

    public final String getFooterText() {
        return this.footerText_;
    }

    public final DotsShared$AppFamilySummary getAppFamilySummary() {
        DotsShared$AppFamilySummary appFamilySummary = this.appFamilySummary_;
        return appFamilySummary == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary;
    }

    public final DotsShared$ApplicationSummary getAppSummary() {
        DotsShared$ApplicationSummary applicationSummary = this.appSummary_;
        return applicationSummary == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : applicationSummary;
    }

    public final boolean hasLandingPageClientLink() {
        return (this.bitField0_ & 128) != 0;
    }

    public final DotsShared$ClientLink getLandingPageClientLink() {
        DotsShared$ClientLink clientLink = this.landingPageClientLink_;
        return clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink;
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
                Object[] objArr = {"bitField0_", "groupInfo_", "headerText_", "bodyText_", "footerText_", "offerSummary_", "appFamilySummary_", "appSummary_", "landingPageClientLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0003\u0001\t\u0000\u0002\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\u0409\u0004\u0006\u0409\u0005\u0007\u0409\u0006\b\t\u0007", objArr);
            case 3:
                return new DotsSharedGroup$EditionSpotlightGroup();
            case 4:
                return new DotsSharedGroup$EditionSpotlightGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$EditionSpotlightGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$EditionSpotlightGroup.class) {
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
        DotsSharedGroup$EditionSpotlightGroup editionSpotlightGroup = new DotsSharedGroup$EditionSpotlightGroup();
        DEFAULT_INSTANCE = editionSpotlightGroup;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$EditionSpotlightGroup.class, editionSpotlightGroup);
    }
}
