package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientExperimentFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    // Flags the venue subscriptions helper and the native ad overlay read; no copy in the tree numbers
    // them: 1-3, the lowest free numbers, has-bits 0x1-0x4.
    private boolean disableVenus_;
    private boolean disableVenusScanning_;
    private boolean enableNativeAdsInArticlesDebugBadge_;
    public static final DotsShared$ClientExperimentFlags DEFAULT_INSTANCE;
    private int bitField0_;
    private int bitField1_;
    public boolean emailEnableDailyDigestOptIn_;
    public boolean enableC3PoAutotrigger_;
    public boolean enableC3Po_;
    public boolean enableErrorViewStackTraces_;
    public boolean enableGcmDebugCard_;
    public boolean showDogfoodRecruitingDialog_;
    public boolean nativeArticleRenderingEnabledForUnsetPublishers_ = true;
    // Whether articles render natively at all (NativeArticleReadingHelper reads it).
    public boolean nativeArticleRenderingEnabled_;
    // The share-URL experiment flags the share helpers read: whether every app gets the news share
    // URL, and the comma-separated packages that get it. Their field numbers are not known, so they
    // are not in the message's schema and keep these values (the experiments off).
    public boolean useNewsShareUrlAllApps_;
    public String selectAppsUseNewsShareUrl_ = "";
    // The ad experiment flags the ad helpers and the article JSON store read: native ads in
    // articles and the app ids they are blocked for, the GSA ad networks (live and test),
    // respecting the Google-sold-ads flag, PSA ads in articles. Their field numbers are not known
    // either, so they are not in the schema and keep these values (the experiments off).
    public boolean nativeAdsEnabledInArticles_;
    public String nativeAdsInArticlesAppIdBlacklist_ = "";
    public String gsaDfpNetwork_ = "";
    public String testGsaDfpNetwork_ = "";
    public boolean respectGoogleSoldAdsAllowedFlag_;
    public boolean nativeAdsEnabledForPsaInArticles_;

    static {
        DotsShared$ClientExperimentFlags defaultInstance = new DotsShared$ClientExperimentFlags();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientExperimentFlags.class, defaultInstance);
    }

    private DotsShared$ClientExperimentFlags() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new DotsShared$ClientExperimentFlags();
            case 4:
                return new DotsShared$ClientExperimentFlags$Builder();
            case 2:
                Object[] fieldInfo = {"bitField0_", "bitField1_", "disableVenus_", "disableVenusScanning_", "enableNativeAdsInArticlesDebugBadge_", "enableErrorViewStackTraces_", "showDogfoodRecruitingDialog_", "nativeArticleRenderingEnabledForUnsetPublishers_", "enableGcmDebugCard_", "emailEnableDailyDigestOptIn_", "enableC3Po_", "enableC3PoAutotrigger_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\004\012\000\002\001\061\012\000\000\000\001\u1007\000\002\u1007\001\003\u1007\002\006\u1007\005\024\u1007\025\030\u1007\023\042\u1007\041\046\u1007\045\060\u1007\056\061\u1007\057", fieldInfo);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientExperimentFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public boolean getUseNewsShareUrlAllApps() {
        return useNewsShareUrlAllApps_;
    }

    public String getSelectAppsUseNewsShareUrl() {
        return selectAppsUseNewsShareUrl_;
    }

  public static DotsShared$ClientExperimentFlags getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

    public boolean getDisableVenus() {
        return disableVenus_;
    }

    public boolean getDisableVenusScanning() {
        return disableVenusScanning_;
    }

    public boolean getEnableNativeAdsInArticlesDebugBadge() {
        return enableNativeAdsInArticlesDebugBadge_;
    }
}
