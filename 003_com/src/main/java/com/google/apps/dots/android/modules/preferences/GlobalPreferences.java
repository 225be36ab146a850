/*
 * Declares the app-wide settings that are not tied to one account: the current account, server and
 * URL overrides, disk cache versions, GCM registration, permission dialogs, notification history
 * and debug switches. It is only an interface, so where and how values are stored is left to the
 * implementation. Most values come as a getter and setter pair, while a few flags have only a
 * no-argument setter whose stored value the implementation fixes. Each default method forwards a
 * plain-named setter to its $ar$ds form, so implementers write just that form and callers may use
 * either name.
 */
package com.google.apps.dots.android.modules.preferences;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.store.constants.DiskCacheVersion;
import com.google.apps.dots.proto.DotsClient$PinnedAccounts;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import j$.time.Instant;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Preferences that are global to the application.
 */
public interface GlobalPreferences {
  boolean hasAppLaunched();

  boolean hasSentRlzAppLaunchWithAccountPing();

  Account getCurrentAccount();

  void setCurrentAccount(Account account);

  boolean showDebugInfoCard();

  void setShowDebugInfoCard(boolean value);

  ProtoEnum$ServerEnvironment getServerType();

  void setServerType(ProtoEnum$ServerEnvironment value);

  String getCustomBaseUrl();

  void setCustomBaseUrl(String value);

  String getCustomGucUrl();

  void setCustomGucUrl(String value);

  long getDataUsageStatsLastUpdatedTime();

  void setDataUsageStatsLastUpdatedTime(long value);

  String getDataUsageStats();

  void setDataUsageStats(String value);

  boolean getBackgroundAuthOnlyForExistingAccount();

  /**
   * Takes no value, so what it writes is up to the implementation;
   * getBackgroundAuthOnlyForExistingAccount reads it back.
   */
  void setBackgroundAuthOnlyForExistingAccount$ar$ds();

  String getCountryOverride();

  void setCountryOverride(String value);

  String getLatLongOverride();

  void setLatLongOverride(String value);

  boolean getDogfoodRecruitmentDialogShown();

  void setDogfoodRecruitmentDialogShown$ar$ds();

  /**
   * Forwards to the $ar$ds form; the same pattern is used for setShowedAuthActivity and
   * setFirstLaunch below.
   */
  default void setDogfoodRecruitmentDialogShown() {
    setDogfoodRecruitmentDialogShown$ar$ds();
  }

  long getPendingAuthRetryStartTime();

  void setPendingAuthRetryStartTime(long value);

  void clearPendingAuthRetryStartTime();

  /**
   * Labs are keyed by the feature flag's name, so one stored state exists per distinct string
   * passed to the setter below.
   */
  boolean isClientFeatureFlagLabEnabled(String value);

  void setClientFeatureFlagLabEnabled(String featureFlag, boolean value);

  String getDebugSyncRestriction();

  void setDebugSyncRestriction(String restriction);

  String getDebugBackgroundDataUsageRestriction();

  void setDebugBackgroundDataUsageRestriction(String restriction);

  boolean getDiskCacheDebugModeEnabled();

  void setDiskCacheDebugModeEnabled(boolean value);

  String getLastRunVersion();

  void setLastRunVersion(String value);

  String getUpdatedFromVersion();

  void setUpdatedFromVersion(String value);

  DiskCacheVersion getMaxEligibleDiskCacheVersion();

  void setMaxEligibleDiskCacheVersion(DiskCacheVersion value);

  DiskCacheVersion getDiskCacheVersion();

  void setDiskCacheVersion(DiskCacheVersion value);

  boolean getAllowFakeHttpsCertVerification();

  ImmutableList getCompileTimeExperiments();

  /**
   * Accepts any Collection, but the getter hands back an ImmutableList, so callers of
   * getCompileTimeExperiments cannot change the list they receive.
   */
  void setCompileTimeExperiments(Collection experiments);

  boolean getPrimesLocalModeEnabled();

  boolean getObscuraEnabled();

  String getObscuraNonce();

  boolean getNotificationPermissionRationaleDialogAcknowledged();

  void setNotificationPermissionRationaleDialogAcknowledged$ar$ds();

  boolean getNotificationPermissionRationaleDialogDeclined();

  void setNotificationPermissionRationaleDialogDeclined$ar$ds();

  boolean getLocationPermissionRationaleDialogAcknowledged();

  void setLocationPermissionRationaleDialogAcknowledged$ar$ds();

  boolean getLocationPermissionRationaleDialogDeclined();

  void setLocationPermissionRationaleDialogDeclined$ar$ds();

  /**
   * Counts are kept per int permission type, and only the increment method below changes them, so
   * callers never have to read, add one and write back themselves.
   */
  int getPermissionRequestCount(int permissionType);

  void incrementPermissionRequestCount(int permissionType);

  boolean hasPermissionRequestFlowStarted();

  void setLoadExtraJs(String value);

  String getLoadExtraJs();

  void setGcmRegistrationAppVersionCode(int value);

  void setAppGcmSenderId(String value);

  String getAppGcmSenderId();

  int getGcmRegistrationAppVersionCode();

  String getGcmRegistrationId();

  void setGcmRegistrationId(String value);

  /**
   * Each of the three recent notification sets grows only through its add method here; the
   * interface offers no per-item remove.
   */
  Set getRecentNotificationIds();

  void addRecentNotificationId(String value);

  Set getRecentDismissedNotificationIds();

  void addRecentDismissedNotificationId(String value);

  Set getRecentNotificationClickUris();

  void addRecentNotificationClickUri(String value);

  boolean getAppBlocked();

  void setAppBlocked(boolean value);

  boolean getShowedAuthActivity();

  boolean hasClearedMagazineData();

  void setShowedAuthActivity$ar$ds();

  default void setShowedAuthActivity() {
    setShowedAuthActivity$ar$ds();
  }

  long getConfidentialityAcknowledgedTime();

  void setConfidentialityAcknowledgedTime(long value);

  /**
   * Deprecated together with setAuthRetryPending, which sets the flag this returns.
   */
  @Deprecated
  boolean hasPendingAuthRetry();

  /** Sets the deprecated pending-auth-retry flag hasPendingAuthRetry reads. */
  @Deprecated
  void setAuthRetryPending(boolean pending);

  String getConsistencyToken();

  void setConsistencyToken(String value);

  int getAuthRetryAttempts();

  void setAuthRetryAttempts(int value);

  void clearGcmRegistrationData();

  void clearNotificationPreferences();

  /**
   * Takes any Map, yet getAccountNameMap returns an ImmutableMap, so callers cannot edit the
   * returned map.
   */
  ImmutableMap getAccountNameMap();

  void setAccountNameMap(Map value);

  boolean forceAndroidGoDevice();

  void setForceAndroidGoDevice(boolean value);

  boolean isDeliberatelyLoggedOut();

  void setDeliberatelyLoggedOut(boolean value);

  /**
   * Takes any List of prompt ids and returns them as an ImmutableList, which callers cannot
   * modify.
   */
  ImmutableList getQueuedVisitPromptIds();

  void setQueuedVisitPromptIds(List promptIds);

  void setHasSentPreinstallAppOpenPing();

  boolean hasSentPreinstallAppOpenPing();

  void setHasSentRlzFirstFavoritePing();

  boolean hasSentRlzFirstFavoritePing();

  boolean getFirstLaunch();

  void setFirstLaunch$ar$ds();

  default void setFirstLaunch() {
    setFirstLaunch$ar$ds();
  }

  boolean getA2PipeLogEnabled();

  void setA2PipeLogEnabled(Boolean value);

  boolean enableWidgetDebugTimestamp();

  void setEnableWidgetDebugTimestamp(boolean value);

  /** The offline editions of every account ("pinnedAccounts"); never null. */
  DotsClient$PinnedAccounts getPinnedAccounts();

  void setPinnedAccounts(DotsClient$PinnedAccounts pinnedAccounts);

  DotsClient$PixelTrackerRequestLog getPixelTrackingRequestLog();

  void setPixelTrackingRequestLog(DotsClient$PixelTrackerRequestLog value);

  boolean forceNoLargeWebArticleImages();

  void setForceNoLargeWebArticleImages(boolean value);

  boolean forceBlankWebPost();

  void setStaticOnboardingDelay(boolean value);

  boolean staticOnboardingDelay();

  boolean alwaysShowStaticOnboarding();

  void setAlwaysShowStaticOnboarding(boolean value);

  /**
   * Uses Instant from the j$.time package, so the setter below must be given that same Instant
   * type.
   */
  Instant getLastPermissionEventTimestamp();

  void setLastPermissionEventTimestamp(Instant value);

  /**
   * Has no argument and no matching getter in this interface, so what it stores is fixed by the
   * implementation.
   */
  void setLastPermissionEventFeatureId$ar$ds();

  void setForceBlankWebPost(boolean value);

  boolean getStrictModeAllowed();

  void setStrictModeAllowed(boolean value);

  boolean forceLowRamDevice();

  void setForceLowRamDevice(boolean value);

  void setPreloadAndNotifyOnBackgroundAuthSuccess(boolean value);

  boolean getPreloadAndNotifyOnBackgroundAuthSuccess();

  /** When the pinner last dropped the pins of every account ("lastGlobalUnpin"; 0 if never). */
  long getLastGlobalUnpin();

  /**
   * The value is a time in milliseconds and is read back by getLastGlobalUnpin.
   */
  void setLastGlobalUnpin(long timeMillis);
}
