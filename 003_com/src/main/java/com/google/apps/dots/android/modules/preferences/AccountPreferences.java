package com.google.apps.dots.android.modules.preferences;

import com.google.apps.dots.android.modules.sync.ImageSyncType;
import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.proto.DotsClient$RecentlyRead;
import com.google.apps.dots.proto.DotsClient$ViewedCards;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Preferences associated with an account on this installation.
 */
public interface AccountPreferences {
  ImageSyncType getImageSyncType();

  boolean getEnabledAutoSyncForUser();

  void setEnabledAutoSyncForUser$ar$ds(boolean b);

  /**
   * Raw Set with no declared element type, so every reader and writer of deferred editions must
   * agree on what it holds.
   */
  Set getDeferredSyncEditions();

  void setDeferredSyncEditions$ar$ds(Set editions);

  Preferences$DataSaverMode getDataSaverMode();

  boolean getPixelTrackingEnabled();

  boolean skipWebviewInflation();

  boolean getDebugShowTimestamp();

  /**
   * The debug setting that shows an unpaid purchase as a success. Nothing in the program sets it,
   * so it reads false and a purchase the store leaves unpaid stays unpaid.
   */
  boolean getAlwaysShowPurchaseSuccess();

  boolean isWebViewDebuggingEnabled();

  String getGcmRegistrationUserId();

  boolean getGcmForceInstanceIdReset();

  boolean getDeveloperPreferencesEnabled();

  void setYoutubeSignedIn$ar$ds();

  /**
   * Raw List; the element type is not declared here either.
   */
  List getSecondaryContentEditions();

  boolean getFasterVisitIntervalsEnabled();

  String getFcsMergeLabelOverride();

  String getN2Mixer();

  /** The mixer the related videos are asked of (the server picks one when empty). */
  String getRelatedVideosMixerId();

  String getAuthToken();

  String getCustomUrlParams();

  void setSessionDurationAtLastBackgroundMs$ar$ds(long durationMs);

  boolean getIgnoreOverlayThrottling();

  int getGcmRegistrationServerEnvironment();

  Preferences$TemperatureUnit getTemperatureUnit();

  String getPreferredLanguage();

  Translation getPreferredTranslation();

  boolean getDesignerMode();

  boolean isGcmRegistrationIdSyncedToServer();

  void setGcmRegistrationIdSyncedToServer$ar$ds(boolean isSynced);

  void invalidateGcmTokenSyncedToServer$ar$ds();

  default void invalidateGcmTokenSyncedToServer() {
    invalidateGcmTokenSyncedToServer$ar$ds();
  }

  void setGcmForceGcmTokenSync$ar$ds(boolean b);

  default void setGcmForceGcmTokenSync(boolean b) {
    setGcmForceGcmTokenSync$ar$ds(b);
  }

  void setFirstCollectionViewWithUser$ar$ds(boolean b);

  boolean hasShownStructuredOnboarding();

  void setHasLaunchedWithUser$ar$ds(boolean b);

  void setDenylistArticleIds$ar$ds(Set ids);

  void setEnabledLabIds$ar$ds(Set ids);

  default void setEnabledLabIds(Set ids) {
    setEnabledLabIds$ar$ds(ids);
  }

  Set getEnabledLabIds();

  void setGcmRegistrationNotificationsSystemEnabled$ar$ds(boolean enabled);

  /**
   * Dismissal is tracked per key, so each card key carries its own flag.
   */
  boolean getActionInfoCardHasBeenDismissed(String key);

  void setActionInfoCardHasBeenDismissed$ar$ds(String cardId, boolean dismissed);

  default void setActionInfoCardHasBeenDismissed(String cardId, boolean dismissed) {
    setActionInfoCardHasBeenDismissed$ar$ds(cardId, dismissed);
  }

  void setGcmRegistrationTime$ar$ds(long timestamp);

  void setGcmRegistrationUserId$ar$ds(String userId);

  String getDeviceTag();

  void setDeviceTag$ar$ds(String deviceTag);

  default void setDeviceTag(String deviceTag) {
    setDeviceTag$ar$ds(deviceTag);
  }

  void setGcmRegistrationServerEnvironment$ar$ds(int environmentResId);

  void setInterestPickerState$ar$ds(Preferences$InterestPickerState interestPickerState);

  default void setInterestPickerState(Preferences$InterestPickerState interestPickerState) {
    setInterestPickerState$ar$ds(interestPickerState);
  }

  Preferences$InterestPickerState getInterestPickerState();

  void setGcmNextRegistrationDelaySeconds$ar$ds(long seconds);

  long getNumOfGaramondOnboardingToastMessageShown();

  void incrementNumOfGaramondOnboardingToastMessageShown();

  int generateNextNotificationIntentRequestCode();

  String getClientConfigString();

  String getClientConfigKey();

  void setClientConfigData$ar$ds(String clientConfigString, long timestamp);

  default void setClientConfigData(String clientConfigString, long timestamp) {
    setClientConfigData$ar$ds(clientConfigString, timestamp);
  }

  /**
   * Token and timestamp are written in one call, so a token can't be stored without its timestamp
   * through this interface.
   */
  void setAuthTokenAndTimestampMs$ar$ds(String authToken, long timestampMs);

  void clearClientConfigData();

  /**
   * Builds the account-prefixed form of a shared key, so the same key name can hold a separate
   * value for each account on this installation.
   */
  String getAccountPrefixedKey(String key);

  void setGcmForceInstanceIdReset$ar$ds(boolean b);

  default void setGcmForceInstanceIdReset(boolean b) {
    setGcmForceInstanceIdReset$ar$ds(b);
  }

  Preferences$DarkMode getDarkMode();

  void setDarkMode$ar$ds(Preferences$DarkMode mode);

  default void setDarkMode(Preferences$DarkMode mode) {
    setDarkMode$ar$ds(mode);
  }

  String getPrimaryContentEdition();

  String getExperimentsOverride();

  Locale getAppLocale();

  void setAppLocale$ar$ds(Locale appLocale);

  boolean isCompactModeEnabled();

  /**
   * The internal ads settings (the developer settings screen writes each under its own key for the
   * account): no ads, always Google-sold ads, ad timing shown, native ads forced in articles, test
   * midrolls.
   */
  boolean getDisableAds();

  boolean getAlwaysShowGoogleSoldAds();

  boolean getShowAdTraceInfo();

  boolean forceNativeAdsInArticles();

  boolean getEnableTestMidrolls();

  /** Ids of the magazines whose library refresh is pending (account string set "pendingLibraryRefresh"). */
  Set getPendingLibraryRefreshSet();

  void setPendingLibraryRefreshSet$ar$ds(Set appIds);

  /** Whether ad slots ask for video ads only (an internal ads setting, "forceVideoAds"). */
  boolean forceVideoAds();

  /** The field My Magazines is sorted by: the index of the chosen entry of the sort-by list. */
  int getMyMagazinesSortByField();

  /** Stores the field My Magazines is sorted by (the index of the chosen sort-by entry). */
  void setMyMagazinesSortByField(int field);

  /** The cards this account viewed lately (base64 ViewedCards under "recentlyViewedCardIds"); empty when unset. */
  DotsClient$ViewedCards getRecentlyViewedCards();

  void clearRecentlyViewedCards();

  /** Stores the editions this account read lately (base64 RecentlyRead under "recentlyReadEditions"). */
  void setRecentlyRead$ar$ds(DotsClient$RecentlyRead recentlyRead);

  /** The account's string set under the key (empty when unset). */
  Set getStringSet(String key);

  void setStringSet$ar$ds(String key, Set set);

  /** The account's values under their plain keys (the forms the older registration code uses). */
  String getString(String key);

  boolean getBoolean(String key, boolean defaultValue);

  void setBoolean$ar$ds(String key, boolean value);

  long getLong(String key, long defaultValue);

  void setLong$ar$ds(String key, long value);

  void setString$ar$ds(String key, String value);

  /** Whether the server asked for the GCM token to be synced again (its force flag). */
  default boolean getGcmForceGcmTokenSync() {
    return getBoolean("gcmForceGcmTokenSync", false);
  }
}
