package com.google.apps.dots.proto;

import com.google.apps.dots.android.newsstand.GNewsUserStateOuterClass$GNewsUserState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public boolean enableMagazines_;
    // Field 16 as the nano copy numbers it (presence bit 49: the next free one).
    public boolean notificationCardNeeded_;
    // Fields 3, 12 and 18 as the nano copy numbers them (presence bits 50 to 52: the next free ones).
    public String userId_ = "";
    public boolean isClientUpdateAvailable_;
    public boolean useLegacyGotItCardsInNonHighlightsContexts_;
    // Fields 15 and 20 as the nano copy numbers them (presence bits 53 and 54: the next free ones).
    public boolean blockAds_;
    public boolean blockWebAds_;
    private static volatile Parser PARSER;
    // Whether share targets are prefetched (a PrefetchShareTargets number): field 31, an enum, as the
    // tree's nano copy (proto/nano/DotsShared$ClientConfig) numbers it; has-bit 0x4 (free here).
    public int prefetchShareTargets_;
    public static final DotsShared$ClientConfig DEFAULT_INSTANCE;
    public boolean allowLowPrecisionBitmap_;
    public DotsShared$AppBlockedConfig appBlockedConfig_;
    public int bitField0_;
    public int bitField1_;
    // The publisher events a purchase logs (field 58 and presence bit 5 chosen: the tree gives none).
    public DotsShared$FirebaseConfig firebaseConfig_;
    public DotsShared$ClientConfig$CacheVersion cacheVersion_;
    public long closeActivityInBackgroundIfSupportedTimeMillis_;
    public DotsShared$ContentEditionPickerCardInfo contentEditionPickerCardInfo_;
    public int currentLayoutVersion_;
    public DotsShared$DataUsageLimitsConfig dataUsageLimitsConfig_;
    public Internal$ProtobufList dotsNotificationChannelGroups_;
    public DotsContentLocale$ClientContentLocale defaultContentEdition_;
    public boolean disableAmpHandshake_;
    public boolean disableAnySync_;
    public boolean disableBackgroundSync_;
    public boolean disableNewsstand_;
    public boolean disableReadNowForNotificationReadingEdition_;
    private DotsShared$ActionableInfoCard editionPickerInfoCard_;
    public boolean enablePreloadReadNow_;
    public boolean enableServerBasedNotificationChannels_;
    public DotsShared$Experiments experiments_;
    public GNewsUserStateOuterClass$GNewsUserState gNewsUserState_;
    public DotsGrowthkit$GrowthkitConfig growthkitConfig_;
    public boolean isGaramondEnabled_;
    public DotsShared$LatencyMonitoringConfig latencyMonitoringConfig_;
    public int maxClientCacheSizeMB_;
    public long mustRefetchAgeMillis_;
    public int personalizedContentAccess_;
    public Internal$ProtobufList previewableAppFamilyIds_;
    public String playCountry_ = "";
    public String serverCountry_ = "";
    public String physicalCountry_ = "";
    public DotsShared$ClientSettings savedSettings_;
    public boolean showTransparencyInfoNav_;
    public long syncFrequencyMillis_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$ClientConfig defaultInstance = new DotsShared$ClientConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientConfig.class, defaultInstance);
    }

    private DotsShared$ClientConfig() {
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        this.dotsNotificationChannelGroups_ = GeneratedMessageLite.emptyProtobufList();
        this.previewableAppFamilyIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new DotsShared$ClientConfig();
            case 4:
                return new DotsShared$ClientConfig$Builder();
            case 2:
                Object[] fieldInfo = {"bitField0_", "bitField1_", "syncFrequencyMillis_", "cacheVersion_", "userId_", "disableNewsstand_", "enableMagazines_", "experiments_", "playCountry_", "currentLayoutVersion_", "serverCountry_", "isClientUpdateAvailable_", "maxClientCacheSizeMB_", "savedSettings_", "blockAds_", "notificationCardNeeded_", "useLegacyGotItCardsInNonHighlightsContexts_", "blockWebAds_", "latencyMonitoringConfig_", "allowLowPrecisionBitmap_", "disableAmpHandshake_", "disableBackgroundSync_", "editionPickerInfoCard_", "showTransparencyInfoNav_", "prefetchShareTargets_", DotsShared$ClientConfig$PrefetchShareTargets$PrefetchShareTargetsVerifier.INSTANCE, "disableAnySync_", "closeActivityInBackgroundIfSupportedTimeMillis_", "dataUsageLimitsConfig_", "contentEditionPickerCardInfo_", "enablePreloadReadNow_", "disableReadNowForNotificationReadingEdition_", "physicalCountry_", "mustRefetchAgeMillis_", "dotsNotificationChannelGroups_", DotsShared$ClientConfig$DotsNotificationChannelGroup.class, "enableServerBasedNotificationChannels_", "growthkitConfig_", "previewableAppFamilyIds_", "defaultContentEdition_", "appBlockedConfig_", "personalizedContentAccess_", DotsShared$ClientConfig$PersonalizedContentAccess$PersonalizedContentAccessVerifier.INSTANCE, "gNewsUserState_", "isGaramondEnabled_", "firebaseConfig_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\004\051\000\002\001\072\051\000\002\003\001\u1003\000\002\u1009\001\003\u1008\062\004\u1007\003\005\u1007\060\007\u1409\004\011\u1008\006\012\u1004\007\013\u1008\010\014\u1007\063\015\u100b\013\016\u1009\014\017\u1007\065\020\u1007\061\022\u1007\064\024\u1007\066\026\u1009\023\030\u1007\025\031\u1007\026\032\u1007\030\034\u1409\031\035\u1007\033\037\u180c\002\041\u1007\027\042\u1002\037\043\u1009\040\044\u1409\032\045\u1007\041\047\u1007\043\055\u1008\011\056\u1003\047\061\033\062\u1007\052\063\u1009\045\064\032\065\u1009\053\066\u1009\054\067\u180c\055\070\u1009\056\071\u1007\057\072\u1009\005", fieldInfo);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public boolean getDisableAmpHandshake() {
    return disableAmpHandshake_;
  }

  public boolean getNotificationCardNeeded() {
    return notificationCardNeeded_;
  }

  public String getUserId() {
    return userId_;
  }

  public boolean getIsClientUpdateAvailable() {
    return isClientUpdateAvailable_;
  }

  public boolean getUseLegacyGotItCardsInNonHighlightsContexts() {
    return useLegacyGotItCardsInNonHighlightsContexts_;
  }

  public boolean hasNotificationCardNeeded() {
    return (bitField1_ & 0x20000) != 0;
  }

  public DotsShared$Experiments getExperiments() {
    return experiments_ == null ? DotsShared$Experiments.DEFAULT_INSTANCE : experiments_;
  }

  public boolean hasExperiments() {
    return experiments_ != null;
  }

  public DotsShared$ClientConfig$PrefetchShareTargets getPrefetchShareTargets() {
    DotsShared$ClientConfig$PrefetchShareTargets value = DotsShared$ClientConfig$PrefetchShareTargets.forNumber(prefetchShareTargets_);
    return value == null ? DotsShared$ClientConfig$PrefetchShareTargets.UNKNOWN : value;
  }
}
