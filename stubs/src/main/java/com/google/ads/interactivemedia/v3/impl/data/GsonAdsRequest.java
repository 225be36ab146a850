// Stand-in for the IMA SDK's ad request as sent to the ad script (its AutoValue form holds the
// values): the properties the request carries.
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.impl.AdsLoaderImpl$MarketAppInfo;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$AutoPlayState;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$ContinuousPlayState;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$MutePlayState;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class GsonAdsRequest {
  public abstract ImmutableMap<String, String> adTagParameters();

  public abstract String adTagUrl();

  public abstract String adsResponse();

  public abstract String apiKey();

  public abstract String assetKey();

  public abstract String authToken();

  public abstract ImmutableMap<String, String> companionSlots();

  public abstract ImmutableMap<String, String> consentSettings();

  public abstract Float contentDuration();

  public abstract ImmutableList<String> contentKeywords();

  public abstract String contentSourceId();

  public abstract String contentSourceUrl();

  public abstract String contentTitle();

  public abstract String contentUrl();

  public abstract String customAssetKey();

  public abstract Integer daiIntegration();

  public abstract Boolean enableNonce();

  public abstract String env();

  public abstract String format();

  public abstract IdentifierInfo identifierInfo();

  public abstract Boolean isAndroidTvAdsFramework();

  public abstract Boolean isTv();

  public abstract Integer linearAdSlotHeight();

  public abstract Integer linearAdSlotWidth();

  public abstract String liveStreamEventId();

  public abstract Float liveStreamPrefetchSeconds();

  public abstract AdsLoaderImpl$MarketAppInfo marketAppInfo();

  public abstract String msParameter();

  public abstract String network();

  public abstract String networkCode();

  public abstract String oAuthToken();

  public abstract Boolean omidAdSessionsOnStartedOnly();

  public abstract Double pixelDensity();

  public abstract ImmutableMap<String, String> platformSignals();

  public abstract String projectNumber();

  public abstract String region();

  public abstract int rubidiumApiVersion();

  public abstract ImmutableList<SecureSignalsData> secureSignals();

  public abstract ImaSdkSettings settings();

  public abstract String streamActivityMonitorId();

  public abstract Boolean supportsExternalNavigation();

  public abstract Boolean supportsIconClickFallback();

  public abstract Boolean supportsNativeClickSignals();

  public abstract Boolean supportsNativeNetworking();

  public abstract Boolean supportsNativeViewSignals();

  public abstract Boolean supportsOmidJsManagedAppSessions();

  public abstract Boolean supportsResizing();

  public abstract Boolean useQAStreamBaseUrl();

  public abstract Boolean usesCustomVideoPlayback();

  public abstract Float vastLoadTimeout();

  public abstract AdsRequestImpl$ContinuousPlayState videoContinuousPlay();

  public abstract VideoEnvironmentData videoEnvironment();

  public abstract String videoId();

  public abstract AdsRequestImpl$AutoPlayState videoPlayActivation();

  public abstract AdsRequestImpl$MutePlayState videoPlayMuted();

  public abstract ImmutableMap<String, Object> videoStitcherSessionOptions();

  public abstract String vodConfigId();

  public abstract Boolean wrappedCompanionsEnabled();
}
