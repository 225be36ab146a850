/*
 * Holds one ads request as an immutable set of values. The package-private constructor stores each
 * argument in a final field, and each overridden GsonAdsRequest accessor returns that field
 * unchanged. No argument is checked, so every reference-typed value may be null, including the
 * boxed Boolean, Integer, Float and Double ones; equals, hashCode and toString treat null as a
 * value of its own. equals and hashCode walk the same properties in the same order, so equal
 * requests hash alike. Adding, removing or reordering a property means editing the fields,
 * constructor, accessors, toString, equals and hashCode together.
 */
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.impl.AdsLoaderImpl$MarketAppInfo;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$AutoPlayState;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$ContinuousPlayState;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl$MutePlayState;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

/**
 * Because the class is final, no subclass can add fields or override these methods. equals still
 * accepts any GsonAdsRequest and compares it through its accessors.
 */
final class AutoValue_GsonAdsRequest extends GsonAdsRequest {

  /**
   * Map fields such as this one compare by their entries whatever their iteration order, following
   * the Map contract. ImmutableMap also blocks changes to the contents through the map's mutating
   * methods.
   */
  private final ImmutableMap<String, String> adTagParameters;

  private final String adTagUrl;

  private final String adsResponse;

  private final String apiKey;

  private final String assetKey;

  private final String authToken;

  private final ImmutableMap<String, String> companionSlots;

  /**
   * Float equality uses Float.equals, which compares bit patterns. Two NaN values count as equal
   * here, while 0.0f and -0.0f do not. The same holds for the other Float fields, and for
   * pixelDensity as a Double.
   */
  private final Float contentDuration;

  /**
   * Order matters for this list: equals compares it element by element, in order, through
   * Lists.equalsImpl. The same keywords in a different order therefore make two requests unequal.
   */
  private final ImmutableList<String> contentKeywords;

  private final String contentSourceUrl;

  private final String contentTitle;

  private final String contentUrl;

  private final String contentSourceId;

  private final ImmutableMap<String, String> consentSettings;

  private final String customAssetKey;

  /**
   * Boxed so that it can be null. An Integer hashes to its own value, so for example 3 contributes
   * 3 to hashCode.
   */
  private final Integer daiIntegration;

  /**
   * Boxed Boolean fields have three distinct states that equals tells apart: null, TRUE and FALSE.
   * In hashCode null counts as 0, Boolean.TRUE as 1231 and Boolean.FALSE as 1237.
   */
  private final Boolean enableNonce;

  private final String env;

  /**
   * Compared in order like contentKeywords. Whether two elements match depends on
   * SecureSignalsData's own equals.
   */
  private final ImmutableList<SecureSignalsData> secureSignals;

  private final String format;

  /**
   * Holds the very reference the caller passed. Its equality and hash come from IdentifierInfo
   * itself.
   */
  private final IdentifierInfo identifierInfo;

  private final Boolean isTv;

  private final Boolean isAndroidTvAdsFramework;

  private final Boolean wrappedCompanionsEnabled;

  private final Integer linearAdSlotWidth;

  private final Integer linearAdSlotHeight;

  private final String liveStreamEventId;

  private final Float liveStreamPrefetchSeconds;

  /**
   * Holds the very reference the caller passed. Equality and hashing defer to
   * AdsLoaderImpl$MarketAppInfo.
   */
  private final AdsLoaderImpl$MarketAppInfo marketAppInfo;

  private final String msParameter;

  private final String network;

  private final VideoEnvironmentData videoEnvironment;

  private final String networkCode;

  private final String oAuthToken;

  private final Boolean omidAdSessionsOnStartedOnly;

  /**
   * The only Double field. Double.equals compares bit patterns, just as Float.equals does for the
   * Float fields.
   */
  private final Double pixelDensity;

  private final ImmutableMap<String, String> platformSignals;

  private final String projectNumber;

  private final String region;

  /**
   * Holds the same reference the caller passed, not a copy. Equality and hashing defer to
   * ImaSdkSettings.
   */
  private final ImaSdkSettings settings;

  private final Boolean supportsExternalNavigation;

  private final Boolean supportsIconClickFallback;

  private final Boolean supportsNativeClickSignals;

  private final Boolean supportsNativeNetworking;

  private final Boolean supportsNativeViewSignals;

  private final Boolean supportsOmidJsManagedAppSessions;

  private final String streamActivityMonitorId;

  private final Boolean supportsResizing;

  private final Boolean useQAStreamBaseUrl;

  private final Boolean usesCustomVideoPlayback;

  private final Float vastLoadTimeout;

  private final String videoId;

  /**
   * These three play-state fields hold whatever objects the caller supplied, or null. Each is
   * compared and hashed through its own type's methods.
   */
  private final AdsRequestImpl$AutoPlayState videoPlayActivation;

  private final AdsRequestImpl$ContinuousPlayState videoContinuousPlay;

  private final AdsRequestImpl$MutePlayState videoPlayMuted;

  /**
   * The only map with Object values. Its equality and hash depend on each value's own equals and
   * hashCode, and a value changed after construction would change both results.
   */
  private final ImmutableMap<String, Object> videoStitcherSessionOptions;

  private final String vodConfigId;

  /**
   * The only primitive field. It cannot be null, equals compares it with ==, and hashCode XORs in
   * its raw value.
   */
  private final int rubidiumApiVersion;

  /**
   * Assigns each argument to the field of the same name, with no checks and no copies. Callers
   * must pass arguments strictly by position. Many neighbouring parameters share a type such as
   * String or Boolean, so swapping two of them still compiles and silently stores values under the
   * wrong properties.
   */
  AutoValue_GsonAdsRequest(
      ImmutableMap<String, String> adTagParameters,
      String adTagUrl,
      String adsResponse,
      String apiKey,
      String assetKey,
      String authToken,
      ImmutableMap<String, String> companionSlots,
      Float contentDuration,
      ImmutableList<String> contentKeywords,
      String contentSourceUrl,
      String contentTitle,
      String contentUrl,
      String contentSourceId,
      ImmutableMap<String, String> consentSettings,
      String customAssetKey,
      Integer daiIntegration,
      Boolean enableNonce,
      String env,
      ImmutableList<SecureSignalsData> secureSignals,
      String format,
      IdentifierInfo identifierInfo,
      Boolean isTv,
      Boolean isAndroidTvAdsFramework,
      Boolean wrappedCompanionsEnabled,
      Integer linearAdSlotWidth,
      Integer linearAdSlotHeight,
      String liveStreamEventId,
      Float liveStreamPrefetchSeconds,
      AdsLoaderImpl$MarketAppInfo marketAppInfo,
      String msParameter,
      String network,
      VideoEnvironmentData videoEnvironment,
      String networkCode,
      String oAuthToken,
      Boolean omidAdSessionsOnStartedOnly,
      Double pixelDensity,
      ImmutableMap<String, String> platformSignals,
      String projectNumber,
      String region,
      ImaSdkSettings settings,
      Boolean supportsExternalNavigation,
      Boolean supportsIconClickFallback,
      Boolean supportsNativeClickSignals,
      Boolean supportsNativeNetworking,
      Boolean supportsNativeViewSignals,
      Boolean supportsOmidJsManagedAppSessions,
      String streamActivityMonitorId,
      Boolean supportsResizing,
      Boolean useQAStreamBaseUrl,
      Boolean usesCustomVideoPlayback,
      Float vastLoadTimeout,
      String videoId,
      AdsRequestImpl$AutoPlayState videoPlayActivation,
      AdsRequestImpl$ContinuousPlayState videoContinuousPlay,
      AdsRequestImpl$MutePlayState videoPlayMuted,
      ImmutableMap<String, Object> videoStitcherSessionOptions,
      String vodConfigId,
      int rubidiumApiVersion) {
    // Each assignment is the only write to its final field. That keeps equals and hashCode stable
    // for the object's life, as long as the referenced values themselves do not change.
    this.adTagParameters = adTagParameters;
    this.adTagUrl = adTagUrl;
    this.adsResponse = adsResponse;
    this.apiKey = apiKey;
    this.assetKey = assetKey;
    this.authToken = authToken;
    this.companionSlots = companionSlots;
    this.contentDuration = contentDuration;
    this.contentKeywords = contentKeywords;
    this.contentSourceUrl = contentSourceUrl;
    this.contentTitle = contentTitle;
    this.contentUrl = contentUrl;
    this.contentSourceId = contentSourceId;
    this.consentSettings = consentSettings;
    this.customAssetKey = customAssetKey;
    this.daiIntegration = daiIntegration;
    this.enableNonce = enableNonce;
    this.env = env;
    this.secureSignals = secureSignals;
    this.format = format;
    this.identifierInfo = identifierInfo;
    this.isTv = isTv;
    this.isAndroidTvAdsFramework = isAndroidTvAdsFramework;
    this.wrappedCompanionsEnabled = wrappedCompanionsEnabled;
    this.linearAdSlotWidth = linearAdSlotWidth;
    this.linearAdSlotHeight = linearAdSlotHeight;
    this.liveStreamEventId = liveStreamEventId;
    this.liveStreamPrefetchSeconds = liveStreamPrefetchSeconds;
    this.marketAppInfo = marketAppInfo;
    this.msParameter = msParameter;
    this.network = network;
    this.videoEnvironment = videoEnvironment;
    this.networkCode = networkCode;
    this.oAuthToken = oAuthToken;
    this.omidAdSessionsOnStartedOnly = omidAdSessionsOnStartedOnly;
    this.pixelDensity = pixelDensity;
    this.platformSignals = platformSignals;
    this.projectNumber = projectNumber;
    this.region = region;
    this.settings = settings;
    this.supportsExternalNavigation = supportsExternalNavigation;
    this.supportsIconClickFallback = supportsIconClickFallback;
    this.supportsNativeClickSignals = supportsNativeClickSignals;
    this.supportsNativeNetworking = supportsNativeNetworking;
    this.supportsNativeViewSignals = supportsNativeViewSignals;
    this.supportsOmidJsManagedAppSessions = supportsOmidJsManagedAppSessions;
    this.streamActivityMonitorId = streamActivityMonitorId;
    this.supportsResizing = supportsResizing;
    this.useQAStreamBaseUrl = useQAStreamBaseUrl;
    this.usesCustomVideoPlayback = usesCustomVideoPlayback;
    this.vastLoadTimeout = vastLoadTimeout;
    this.videoId = videoId;
    this.videoPlayActivation = videoPlayActivation;
    this.videoContinuousPlay = videoContinuousPlay;
    this.videoPlayMuted = videoPlayMuted;
    this.videoStitcherSessionOptions = videoStitcherSessionOptions;
    this.vodConfigId = vodConfigId;
    // The int is copied by value, while every reference field above holds the caller's own object.
    this.rubidiumApiVersion = rubidiumApiVersion;
  }

  /**
   * Accessors return the stored references as they are. A null given to the constructor comes back
   * as null, not as an empty map or a default.
   */
  @Override
  public ImmutableMap<String, String> adTagParameters() {
    return adTagParameters;
  }

  @Override
  public String adTagUrl() {
    return adTagUrl;
  }

  @Override
  public String adsResponse() {
    return adsResponse;
  }

  @Override
  public String apiKey() {
    return apiKey;
  }

  @Override
  public String assetKey() {
    return assetKey;
  }

  @Override
  public String authToken() {
    return authToken;
  }

  @Override
  public ImmutableMap<String, String> companionSlots() {
    return companionSlots;
  }

  @Override
  public ImmutableMap<String, String> consentSettings() {
    return consentSettings;
  }

  /**
   * Returns the boxed Float. Unboxing it to float when it is null throws NullPointerException, so
   * callers must test for null first.
   */
  @Override
  public Float contentDuration() {
    return contentDuration;
  }

  /**
   * Returns the same ImmutableList instance on every call. Callers cannot add to it or reorder it.
   */
  @Override
  public ImmutableList<String> contentKeywords() {
    return contentKeywords;
  }

  @Override
  public String contentSourceId() {
    return contentSourceId;
  }

  @Override
  public String contentSourceUrl() {
    return contentSourceUrl;
  }

  @Override
  public String contentTitle() {
    return contentTitle;
  }

  @Override
  public String contentUrl() {
    return contentUrl;
  }

  @Override
  public String customAssetKey() {
    return customAssetKey;
  }

  /**
   * May return null. Assigning the result straight to an int would throw NullPointerException in
   * that case.
   */
  @Override
  public Integer daiIntegration() {
    return daiIntegration;
  }

  /**
   * Writing if (enableNonce()) throws when the stored value is null. Comparing against
   * Boolean.TRUE with equals avoids the unboxing and treats null as not set.
   */
  @Override
  public Boolean enableNonce() {
    return enableNonce;
  }

  @Override
  public String env() {
    return env;
  }

  /**
   * Builds one line that lists every property as name=value, separated by comma and space, in
   * field-declaration order rather than accessor order. Null values print as null, and lists and
   * maps print through their own toString. For example, a keyword list holding a and b shows up as
   * contentKeywords=[a, b].
   */
  @Override
  public String toString() {
    // The label reads GsonAdsRequest, not this class's own name.
    return "GsonAdsRequest{"
        + "adTagParameters=" + adTagParameters + ", "
        + "adTagUrl=" + adTagUrl + ", "
        + "adsResponse=" + adsResponse + ", "
        + "apiKey=" + apiKey + ", "
        + "assetKey=" + assetKey + ", "
        + "authToken=" + authToken + ", "
        + "companionSlots=" + companionSlots + ", "
        + "contentDuration=" + contentDuration + ", "
        + "contentKeywords=" + contentKeywords + ", "
        + "contentSourceUrl=" + contentSourceUrl + ", "
        + "contentTitle=" + contentTitle + ", "
        + "contentUrl=" + contentUrl + ", "
        + "contentSourceId=" + contentSourceId + ", "
        + "consentSettings=" + consentSettings + ", "
        + "customAssetKey=" + customAssetKey + ", "
        + "daiIntegration=" + daiIntegration + ", "
        + "enableNonce=" + enableNonce + ", "
        + "env=" + env + ", "
        + "secureSignals=" + secureSignals + ", "
        + "format=" + format + ", "
        + "identifierInfo=" + identifierInfo + ", "
        + "isTv=" + isTv + ", "
        + "isAndroidTvAdsFramework=" + isAndroidTvAdsFramework + ", "
        + "wrappedCompanionsEnabled=" + wrappedCompanionsEnabled + ", "
        + "linearAdSlotWidth=" + linearAdSlotWidth + ", "
        + "linearAdSlotHeight=" + linearAdSlotHeight + ", "
        + "liveStreamEventId=" + liveStreamEventId + ", "
        + "liveStreamPrefetchSeconds=" + liveStreamPrefetchSeconds + ", "
        + "marketAppInfo=" + marketAppInfo + ", "
        + "msParameter=" + msParameter + ", "
        + "network=" + network + ", "
        + "videoEnvironment=" + videoEnvironment + ", "
        + "networkCode=" + networkCode + ", "
        + "oAuthToken=" + oAuthToken + ", "
        + "omidAdSessionsOnStartedOnly=" + omidAdSessionsOnStartedOnly + ", "
        + "pixelDensity=" + pixelDensity + ", "
        + "platformSignals=" + platformSignals + ", "
        + "projectNumber=" + projectNumber + ", "
        + "region=" + region + ", "
        + "settings=" + settings + ", "
        + "supportsExternalNavigation=" + supportsExternalNavigation + ", "
        + "supportsIconClickFallback=" + supportsIconClickFallback + ", "
        + "supportsNativeClickSignals=" + supportsNativeClickSignals + ", "
        + "supportsNativeNetworking=" + supportsNativeNetworking + ", "
        + "supportsNativeViewSignals=" + supportsNativeViewSignals + ", "
        + "supportsOmidJsManagedAppSessions=" + supportsOmidJsManagedAppSessions + ", "
        + "streamActivityMonitorId=" + streamActivityMonitorId + ", "
        + "supportsResizing=" + supportsResizing + ", "
        + "useQAStreamBaseUrl=" + useQAStreamBaseUrl + ", "
        + "usesCustomVideoPlayback=" + usesCustomVideoPlayback + ", "
        + "vastLoadTimeout=" + vastLoadTimeout + ", "
        + "videoId=" + videoId + ", "
        + "videoPlayActivation=" + videoPlayActivation + ", "
        + "videoContinuousPlay=" + videoContinuousPlay + ", "
        + "videoPlayMuted=" + videoPlayMuted + ", "
        + "videoStitcherSessionOptions=" + videoStitcherSessionOptions + ", "
        + "vodConfigId=" + vodConfigId + ", "
        + "rubidiumApiVersion=" + rubidiumApiVersion
        + "}";
  }

  /**
   * Returns true for the same instance, or for any GsonAdsRequest whose accessors yield values
   * equal to these fields. It returns false for null, because instanceof fails on null, and for
   * any other type.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips the full walk over every property.
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors, not its fields, so a different
    // GsonAdsRequest implementation can still compare equal to this one.
    if (o instanceof GsonAdsRequest) {
      GsonAdsRequest that = (GsonAdsRequest) o;
      // Each clause counts two nulls as equal and otherwise calls equals on this object's value.
      // The && chain stops at the first mismatch, so the order of clauses affects only speed, not
      // the result.
      return (this.adTagParameters == null ? that.adTagParameters() == null : this.adTagParameters.equals(that.adTagParameters()))
           && (this.adTagUrl == null ? that.adTagUrl() == null : this.adTagUrl.equals(that.adTagUrl()))
           && (this.adsResponse == null ? that.adsResponse() == null : this.adsResponse.equals(that.adsResponse()))
           && (this.apiKey == null ? that.apiKey() == null : this.apiKey.equals(that.apiKey()))
           && (this.assetKey == null ? that.assetKey() == null : this.assetKey.equals(that.assetKey()))
           && (this.authToken == null ? that.authToken() == null : this.authToken.equals(that.authToken()))
           && (this.companionSlots == null ? that.companionSlots() == null : this.companionSlots.equals(that.companionSlots()))
           && (this.contentDuration == null ? that.contentDuration() == null : this.contentDuration.equals(that.contentDuration()))
           && (this.contentKeywords == null ? that.contentKeywords() == null : Lists.equalsImpl(this.contentKeywords, that.contentKeywords()))
           && (this.contentSourceUrl == null ? that.contentSourceUrl() == null : this.contentSourceUrl.equals(that.contentSourceUrl()))
           && (this.contentTitle == null ? that.contentTitle() == null : this.contentTitle.equals(that.contentTitle()))
           && (this.contentUrl == null ? that.contentUrl() == null : this.contentUrl.equals(that.contentUrl()))
           && (this.contentSourceId == null ? that.contentSourceId() == null : this.contentSourceId.equals(that.contentSourceId()))
           && (this.consentSettings == null ? that.consentSettings() == null : this.consentSettings.equals(that.consentSettings()))
           && (this.customAssetKey == null ? that.customAssetKey() == null : this.customAssetKey.equals(that.customAssetKey()))
           && (this.daiIntegration == null ? that.daiIntegration() == null : this.daiIntegration.equals(that.daiIntegration()))
           && (this.enableNonce == null ? that.enableNonce() == null : this.enableNonce.equals(that.enableNonce()))
           && (this.env == null ? that.env() == null : this.env.equals(that.env()))
           && (this.secureSignals == null ? that.secureSignals() == null : Lists.equalsImpl(this.secureSignals, that.secureSignals()))
           && (this.format == null ? that.format() == null : this.format.equals(that.format()))
           && (this.identifierInfo == null ? that.identifierInfo() == null : this.identifierInfo.equals(that.identifierInfo()))
           && (this.isTv == null ? that.isTv() == null : this.isTv.equals(that.isTv()))
           && (this.isAndroidTvAdsFramework == null ? that.isAndroidTvAdsFramework() == null : this.isAndroidTvAdsFramework.equals(that.isAndroidTvAdsFramework()))
           && (this.wrappedCompanionsEnabled == null ? that.wrappedCompanionsEnabled() == null : this.wrappedCompanionsEnabled.equals(that.wrappedCompanionsEnabled()))
           && (this.linearAdSlotWidth == null ? that.linearAdSlotWidth() == null : this.linearAdSlotWidth.equals(that.linearAdSlotWidth()))
           && (this.linearAdSlotHeight == null ? that.linearAdSlotHeight() == null : this.linearAdSlotHeight.equals(that.linearAdSlotHeight()))
           && (this.liveStreamEventId == null ? that.liveStreamEventId() == null : this.liveStreamEventId.equals(that.liveStreamEventId()))
           && (this.liveStreamPrefetchSeconds == null ? that.liveStreamPrefetchSeconds() == null : this.liveStreamPrefetchSeconds.equals(that.liveStreamPrefetchSeconds()))
           && (this.marketAppInfo == null ? that.marketAppInfo() == null : this.marketAppInfo.equals(that.marketAppInfo()))
           && (this.msParameter == null ? that.msParameter() == null : this.msParameter.equals(that.msParameter()))
           && (this.network == null ? that.network() == null : this.network.equals(that.network()))
           && (this.videoEnvironment == null ? that.videoEnvironment() == null : this.videoEnvironment.equals(that.videoEnvironment()))
           && (this.networkCode == null ? that.networkCode() == null : this.networkCode.equals(that.networkCode()))
           && (this.oAuthToken == null ? that.oAuthToken() == null : this.oAuthToken.equals(that.oAuthToken()))
           && (this.omidAdSessionsOnStartedOnly == null ? that.omidAdSessionsOnStartedOnly() == null : this.omidAdSessionsOnStartedOnly.equals(that.omidAdSessionsOnStartedOnly()))
           && (this.pixelDensity == null ? that.pixelDensity() == null : this.pixelDensity.equals(that.pixelDensity()))
           && (this.platformSignals == null ? that.platformSignals() == null : this.platformSignals.equals(that.platformSignals()))
           && (this.projectNumber == null ? that.projectNumber() == null : this.projectNumber.equals(that.projectNumber()))
           && (this.region == null ? that.region() == null : this.region.equals(that.region()))
           && (this.settings == null ? that.settings() == null : this.settings.equals(that.settings()))
           && (this.supportsExternalNavigation == null ? that.supportsExternalNavigation() == null : this.supportsExternalNavigation.equals(that.supportsExternalNavigation()))
           && (this.supportsIconClickFallback == null ? that.supportsIconClickFallback() == null : this.supportsIconClickFallback.equals(that.supportsIconClickFallback()))
           && (this.supportsNativeClickSignals == null ? that.supportsNativeClickSignals() == null : this.supportsNativeClickSignals.equals(that.supportsNativeClickSignals()))
           && (this.supportsNativeNetworking == null ? that.supportsNativeNetworking() == null : this.supportsNativeNetworking.equals(that.supportsNativeNetworking()))
           && (this.supportsNativeViewSignals == null ? that.supportsNativeViewSignals() == null : this.supportsNativeViewSignals.equals(that.supportsNativeViewSignals()))
           && (this.supportsOmidJsManagedAppSessions == null ? that.supportsOmidJsManagedAppSessions() == null : this.supportsOmidJsManagedAppSessions.equals(that.supportsOmidJsManagedAppSessions()))
           && (this.streamActivityMonitorId == null ? that.streamActivityMonitorId() == null : this.streamActivityMonitorId.equals(that.streamActivityMonitorId()))
           && (this.supportsResizing == null ? that.supportsResizing() == null : this.supportsResizing.equals(that.supportsResizing()))
           && (this.useQAStreamBaseUrl == null ? that.useQAStreamBaseUrl() == null : this.useQAStreamBaseUrl.equals(that.useQAStreamBaseUrl()))
           && (this.usesCustomVideoPlayback == null ? that.usesCustomVideoPlayback() == null : this.usesCustomVideoPlayback.equals(that.usesCustomVideoPlayback()))
           && (this.vastLoadTimeout == null ? that.vastLoadTimeout() == null : this.vastLoadTimeout.equals(that.vastLoadTimeout()))
           && (this.videoId == null ? that.videoId() == null : this.videoId.equals(that.videoId()))
           && (this.videoPlayActivation == null ? that.videoPlayActivation() == null : this.videoPlayActivation.equals(that.videoPlayActivation()))
           && (this.videoContinuousPlay == null ? that.videoContinuousPlay() == null : this.videoContinuousPlay.equals(that.videoContinuousPlay()))
           && (this.videoPlayMuted == null ? that.videoPlayMuted() == null : this.videoPlayMuted.equals(that.videoPlayMuted()))
           && (this.videoStitcherSessionOptions == null ? that.videoStitcherSessionOptions() == null : this.videoStitcherSessionOptions.equals(that.videoStitcherSessionOptions()))
           && (this.vodConfigId == null ? that.vodConfigId() == null : this.vodConfigId.equals(that.vodConfigId()))
           && (this.rubidiumApiVersion == that.rubidiumApiVersion());
    }
    // Reached for null and for any object that is not a GsonAdsRequest.
    return false;
  }

  /**
   * Returns the stored String exactly as given, which may be null.
   */
  @Override
  public String format() {
    return format;
  }

  /**
   * Combines the fields in the same order as equals. It starts at 1, then for each field
   * multiplies by 1000003 and XORs in that field's hash, using 0 for null; int overflow wraps
   * silently. For example, with adTagParameters null, the first multiply gives 1000003 and XOR 0
   * leaves it there. The next multiply, 1000003 * 1000003, wraps to -721379959 before adTagUrl's
   * hash is XORed in.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying before every XOR shifts the earlier contributions. Equal values held in two
    // different properties therefore affect the hash differently, so swapping the adTagUrl and
    // adsResponse strings usually changes the result.
    h$ *= 1000003;
    h$ ^= (adTagParameters == null) ? 0 : adTagParameters.hashCode();
    h$ *= 1000003;
    h$ ^= (adTagUrl == null) ? 0 : adTagUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (adsResponse == null) ? 0 : adsResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (apiKey == null) ? 0 : apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= (assetKey == null) ? 0 : assetKey.hashCode();
    h$ *= 1000003;
    h$ ^= (authToken == null) ? 0 : authToken.hashCode();
    h$ *= 1000003;
    h$ ^= (companionSlots == null) ? 0 : companionSlots.hashCode();
    h$ *= 1000003;
    // Float.hashCode uses the bit pattern, matching Float.equals. NaN values hash alike, and 0.0f
    // and -0.0f hash differently.
    h$ ^= (contentDuration == null) ? 0 : contentDuration.hashCode();
    h$ *= 1000003;
    // List hashes combine the elements in order, as the List contract requires. This matches the
    // ordered comparison that equals makes for this field.
    h$ ^= (contentKeywords == null) ? 0 : contentKeywords.hashCode();
    h$ *= 1000003;
    h$ ^= (contentSourceUrl == null) ? 0 : contentSourceUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (contentTitle == null) ? 0 : contentTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (contentUrl == null) ? 0 : contentUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (contentSourceId == null) ? 0 : contentSourceId.hashCode();
    h$ *= 1000003;
    h$ ^= (consentSettings == null) ? 0 : consentSettings.hashCode();
    h$ *= 1000003;
    h$ ^= (customAssetKey == null) ? 0 : customAssetKey.hashCode();
    h$ *= 1000003;
    h$ ^= (daiIntegration == null) ? 0 : daiIntegration.hashCode();
    h$ *= 1000003;
    // A null Boolean adds 0 here, TRUE adds 1231 and FALSE adds 1237, so the three states usually
    // produce different hashes.
    h$ ^= (enableNonce == null) ? 0 : enableNonce.hashCode();
    h$ *= 1000003;
    h$ ^= (env == null) ? 0 : env.hashCode();
    h$ *= 1000003;
    h$ ^= (secureSignals == null) ? 0 : secureSignals.hashCode();
    h$ *= 1000003;
    h$ ^= (format == null) ? 0 : format.hashCode();
    h$ *= 1000003;
    h$ ^= (identifierInfo == null) ? 0 : identifierInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (isTv == null) ? 0 : isTv.hashCode();
    h$ *= 1000003;
    h$ ^= (isAndroidTvAdsFramework == null) ? 0 : isAndroidTvAdsFramework.hashCode();
    h$ *= 1000003;
    h$ ^= (wrappedCompanionsEnabled == null) ? 0 : wrappedCompanionsEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (linearAdSlotWidth == null) ? 0 : linearAdSlotWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (linearAdSlotHeight == null) ? 0 : linearAdSlotHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (liveStreamEventId == null) ? 0 : liveStreamEventId.hashCode();
    h$ *= 1000003;
    h$ ^= (liveStreamPrefetchSeconds == null) ? 0 : liveStreamPrefetchSeconds.hashCode();
    h$ *= 1000003;
    h$ ^= (marketAppInfo == null) ? 0 : marketAppInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (msParameter == null) ? 0 : msParameter.hashCode();
    h$ *= 1000003;
    h$ ^= (network == null) ? 0 : network.hashCode();
    h$ *= 1000003;
    h$ ^= (videoEnvironment == null) ? 0 : videoEnvironment.hashCode();
    h$ *= 1000003;
    h$ ^= (networkCode == null) ? 0 : networkCode.hashCode();
    h$ *= 1000003;
    h$ ^= (oAuthToken == null) ? 0 : oAuthToken.hashCode();
    h$ *= 1000003;
    h$ ^= (omidAdSessionsOnStartedOnly == null) ? 0 : omidAdSessionsOnStartedOnly.hashCode();
    h$ *= 1000003;
    // Double.hashCode folds the 64-bit pattern into an int as bits ^ (bits >>> 32), which stays
    // consistent with Double.equals.
    h$ ^= (pixelDensity == null) ? 0 : pixelDensity.hashCode();
    h$ *= 1000003;
    h$ ^= (platformSignals == null) ? 0 : platformSignals.hashCode();
    h$ *= 1000003;
    h$ ^= (projectNumber == null) ? 0 : projectNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (region == null) ? 0 : region.hashCode();
    h$ *= 1000003;
    h$ ^= (settings == null) ? 0 : settings.hashCode();
    h$ *= 1000003;
    h$ ^= (supportsExternalNavigation == null) ? 0 : supportsExternalNavigation.hashCode();
    h$ *= 1000003;
    h$ ^= (supportsIconClickFallback == null) ? 0 : supportsIconClickFallback.hashCode();
    h$ *= 1000003;
    h$ ^= (supportsNativeClickSignals == null) ? 0 : supportsNativeClickSignals.hashCode();
    h$ *= 1000003;
    h$ ^= (supportsNativeNetworking == null) ? 0 : supportsNativeNetworking.hashCode();
    h$ *= 1000003;
    h$ ^= (supportsNativeViewSignals == null) ? 0 : supportsNativeViewSignals.hashCode();
    h$ *= 1000003;
    h$ ^= (supportsOmidJsManagedAppSessions == null) ? 0 : supportsOmidJsManagedAppSessions.hashCode();
    h$ *= 1000003;
    h$ ^= (streamActivityMonitorId == null) ? 0 : streamActivityMonitorId.hashCode();
    h$ *= 1000003;
    h$ ^= (supportsResizing == null) ? 0 : supportsResizing.hashCode();
    h$ *= 1000003;
    h$ ^= (useQAStreamBaseUrl == null) ? 0 : useQAStreamBaseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (usesCustomVideoPlayback == null) ? 0 : usesCustomVideoPlayback.hashCode();
    h$ *= 1000003;
    h$ ^= (vastLoadTimeout == null) ? 0 : vastLoadTimeout.hashCode();
    h$ *= 1000003;
    h$ ^= (videoId == null) ? 0 : videoId.hashCode();
    h$ *= 1000003;
    h$ ^= (videoPlayActivation == null) ? 0 : videoPlayActivation.hashCode();
    h$ *= 1000003;
    h$ ^= (videoContinuousPlay == null) ? 0 : videoContinuousPlay.hashCode();
    h$ *= 1000003;
    h$ ^= (videoPlayMuted == null) ? 0 : videoPlayMuted.hashCode();
    h$ *= 1000003;
    // A map's hash is the sum of its entry hashes. It ignores entry order, just as Map equality
    // does.
    h$ ^= (videoStitcherSessionOptions == null) ? 0 : videoStitcherSessionOptions.hashCode();
    h$ *= 1000003;
    h$ ^= (vodConfigId == null) ? 0 : vodConfigId.hashCode();
    h$ *= 1000003;
    // The int is XORed in directly. A version of 0, for example, leaves the value from the last
    // multiply unchanged.
    h$ ^= rubidiumApiVersion;
    return h$;
  }

  /**
   * Returns the stored reference, or null when none was supplied.
   */
  @Override
  public IdentifierInfo identifierInfo() {
    return identifierInfo;
  }

  /**
   * May return null as well as true or false. Nothing maps null to false.
   */
  @Override
  public Boolean isAndroidTvAdsFramework() {
    return isAndroidTvAdsFramework;
  }

  /**
   * May return null as well as true or false. Nothing maps null to false.
   */
  @Override
  public Boolean isTv() {
    return isTv;
  }

  /**
   * Width and height are kept as separate Integers. Nothing checks that both are set or that
   * either is positive, so either one may be null on its own.
   */
  @Override
  public Integer linearAdSlotHeight() {
    return linearAdSlotHeight;
  }

  @Override
  public Integer linearAdSlotWidth() {
    return linearAdSlotWidth;
  }

  @Override
  public String liveStreamEventId() {
    return liveStreamEventId;
  }

  /**
   * Returns the Float as given. No range is enforced, so a negative value, NaN or null all pass
   * through.
   */
  @Override
  public Float liveStreamPrefetchSeconds() {
    return liveStreamPrefetchSeconds;
  }

  /**
   * Returns the caller's reference unchanged, or null.
   */
  @Override
  public AdsLoaderImpl$MarketAppInfo marketAppInfo() {
    return marketAppInfo;
  }

  @Override
  public String msParameter() {
    return msParameter;
  }

  @Override
  public String network() {
    return network;
  }

  @Override
  public String networkCode() {
    return networkCode;
  }

  /**
   * Stored, compared and hashed apart from authToken. A match on one says nothing about the other.
   */
  @Override
  public String oAuthToken() {
    return oAuthToken;
  }

  @Override
  public Boolean omidAdSessionsOnStartedOnly() {
    return omidAdSessionsOnStartedOnly;
  }

  /**
   * Returns the boxed Double, which may be null. Unboxing null throws NullPointerException.
   */
  @Override
  public Double pixelDensity() {
    return pixelDensity;
  }

  /**
   * Returns the same ImmutableMap instance each time, or null.
   */
  @Override
  public ImmutableMap<String, String> platformSignals() {
    return platformSignals;
  }

  @Override
  public String projectNumber() {
    return projectNumber;
  }

  @Override
  public String region() {
    return region;
  }

  /**
   * Unlike the other accessors, this one can never return null. It returns whatever int the
   * constructor received with no range check, so zero or negative values pass through.
   */
  @Override
  public int rubidiumApiVersion() {
    return rubidiumApiVersion;
  }

  /**
   * Returns the ordered list as stored, or null. This class neither copies nor filters its
   * elements.
   */
  @Override
  public ImmutableList<SecureSignalsData> secureSignals() {
    return secureSignals;
  }

  /**
   * Returns the very settings object the constructor received.
   */
  @Override
  public ImaSdkSettings settings() {
    return settings;
  }

  /**
   * Returns the stored String, which may be null or empty. This class does not check its format.
   */
  @Override
  public String streamActivityMonitorId() {
    return streamActivityMonitorId;
  }

  @Override
  public Boolean supportsExternalNavigation() {
    return supportsExternalNavigation;
  }

  @Override
  public Boolean supportsIconClickFallback() {
    return supportsIconClickFallback;
  }

  @Override
  public Boolean supportsNativeClickSignals() {
    return supportsNativeClickSignals;
  }

  @Override
  public Boolean supportsNativeNetworking() {
    return supportsNativeNetworking;
  }

  @Override
  public Boolean supportsNativeViewSignals() {
    return supportsNativeViewSignals;
  }

  @Override
  public Boolean supportsOmidJsManagedAppSessions() {
    return supportsOmidJsManagedAppSessions;
  }

  @Override
  public Boolean supportsResizing() {
    return supportsResizing;
  }

  /**
   * May be null. Callers testing it with a plain if must guard against unboxing null.
   */
  @Override
  public Boolean useQAStreamBaseUrl() {
    return useQAStreamBaseUrl;
  }

  @Override
  public Boolean usesCustomVideoPlayback() {
    return usesCustomVideoPlayback;
  }

  /**
   * Returns the Float as given, with no range check. Zero, negative, NaN and null all come back
   * unchanged.
   */
  @Override
  public Float vastLoadTimeout() {
    return vastLoadTimeout;
  }

  /**
   * Returns the stored play-state object, or null. No default is substituted when the caller
   * supplied none.
   */
  @Override
  public AdsRequestImpl$ContinuousPlayState videoContinuousPlay() {
    return videoContinuousPlay;
  }

  /**
   * Returns the caller's VideoEnvironmentData reference unchanged, or null.
   */
  @Override
  public VideoEnvironmentData videoEnvironment() {
    return videoEnvironment;
  }

  @Override
  public String videoId() {
    return videoId;
  }

  /**
   * Returns the stored play-state object, or null. No default is substituted when the caller
   * supplied none.
   */
  @Override
  public AdsRequestImpl$AutoPlayState videoPlayActivation() {
    return videoPlayActivation;
  }

  /**
   * Returns the stored play-state object, or null. No default is substituted when the caller
   * supplied none.
   */
  @Override
  public AdsRequestImpl$MutePlayState videoPlayMuted() {
    return videoPlayMuted;
  }

  /**
   * Returns the map with Object values as stored. Anything reading it must check each value's
   * runtime type itself.
   */
  @Override
  public ImmutableMap<String, Object> videoStitcherSessionOptions() {
    return videoStitcherSessionOptions;
  }

  /**
   * Returns the stored String, which may be null. This class gives it no special treatment.
   */
  @Override
  public String vodConfigId() {
    return vodConfigId;
  }

  /**
   * May be null as well as true or false. Like the other boxed flags, null is a distinct state in
   * equals.
   */
  @Override
  public Boolean wrappedCompanionsEnabled() {
    return wrappedCompanionsEnabled;
  }

}
