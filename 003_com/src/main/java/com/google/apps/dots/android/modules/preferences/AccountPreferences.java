package com.google.apps.dots.android.modules.preferences;

import com.google.apps.dots.android.modules.sync.ImageSyncType;
import com.google.apps.dots.android.modules.util.Translation;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Preferences associated with an account on this installation.
 */
public interface AccountPreferences {
  ImageSyncType getImageSyncType();

  boolean getEnabledAutoSyncForUser();

  void setEnabledAutoSyncForUser(boolean enabled);

  /**
   * Raw Set with no declared element type, so every reader and writer of deferred editions must
   * agree on what it holds.
   */
  Set getDeferredSyncEditions();

  void setDeferredSyncEditions(Set editions);

  Preferences$DataSaverMode getDataSaverMode();

  boolean getPixelTrackingEnabled();

  boolean skipWebviewInflation();

  boolean getDebugShowTimestamp();

  boolean isWebViewDebuggingEnabled();

  String getGcmRegistrationUserId();

  boolean getGcmForceInstanceIdReset();

  boolean getDeveloperPreferencesEnabled();

  void setYoutubeSignedIn();

  /**
   * Raw List; the element type is not declared here either.
   */
  List getSecondaryContentEditions();

  boolean getFasterVisitIntervalsEnabled();

  String getFcsMergeLabelOverride();

  String getN2Mixer();

  String getAuthToken();

  String getCustomUrlParams();

  void setSessionDurationAtLastBackgroundMs(long value);

  boolean getIgnoreOverlayThrottling();

  int getGcmRegistrationServerEnvironment();

  Preferences$TemperatureUnit getTemperatureUnit();

  String getPreferredLanguage();

  Translation getPreferredTranslation();

  boolean getDesignerMode();

  boolean isGcmRegistrationIdSyncedToServer();

  void setGcmRegistrationIdSyncedToServer(boolean value);

  void invalidateGcmTokenSyncedToServer();

  void setGcmForceGcmTokenSync(boolean value);

  void setFirstCollectionViewWithUser(boolean value);

  boolean hasShownStructuredOnboarding();

  void setHasLaunchedWithUser(boolean value);

  void setDenylistArticleIds(Set denylistArticleIds);

  void setEnabledLabIds(Set labIds);

  Set getEnabledLabIds();

  void setGcmRegistrationNotificationsSystemEnabled(boolean value);

  /**
   * Dismissal is tracked per key, so each card key carries its own flag.
   */
  boolean getActionInfoCardHasBeenDismissed(String key);

  void setActionInfoCardHasBeenDismissed(String key, boolean value);

  void setGcmRegistrationTime(long value);

  void setGcmRegistrationUserId(String value);

  String getDeviceTag();

  void setDeviceTag(String value);

  void setGcmRegistrationServerEnvironment(int value);

  void setInterestPickerState(Preferences$InterestPickerState state);

  Preferences$InterestPickerState getInterestPickerState();

  void setGcmNextRegistrationDelaySeconds(long value);

  long getNumOfGaramondOnboardingToastMessageShown();

  void incrementNumOfGaramondOnboardingToastMessageShown();

  int generateNextNotificationIntentRequestCode();

  String getClientConfigString();

  String getClientConfigKey();

  void setClientConfigData(String key, long value);

  /**
   * Token and timestamp are written in one call, so a token can't be stored without its timestamp
   * through this interface.
   */
  void setAuthTokenAndTimestampMs(String authToken, long timestampMs);

  void clearClientConfigData();

  /**
   * Builds the account-prefixed form of a shared key, so the same key name can hold a separate
   * value for each account on this installation.
   */
  String getAccountPrefixedKey(String key);

  void setGcmForceInstanceIdReset(boolean value);

  Preferences$DarkMode getDarkMode();

  void setDarkMode(Preferences$DarkMode value);

  String getPrimaryContentEdition();

  String getExperimentsOverride();

  Locale getAppLocale();

  void setAppLocale(Locale locale);

  boolean isCompactModeEnabled();
}
