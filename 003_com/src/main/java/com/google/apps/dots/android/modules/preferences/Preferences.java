package com.google.apps.dots.android.modules.preferences;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog;
import com.google.apps.dots.proto.DotsClient$ViewedCards;
import com.google.apps.dots.proto.DotsShared$UserDataCollected;
import com.google.common.base.Platform;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;
import java.util.Set;

/**
 * Interface which governs access to preferences of all types.
 */
public interface Preferences {

  void setBoolean(String key, boolean bool);

  boolean getBoolean$ar$ds$c3b2a3a4_0(String key);

  boolean getBoolean$ar$ds$c6ae1067_0(String key);

  void setBoolean$ar$ds(String key, boolean bool);

  /** Global-scope values under their plain keys (the forms the app's screens read and write). */
  boolean getBoolean(String key, boolean defaultValue);

  String getString(String key);

  void setString(String key, String value);

  int getInt(String key, int defaultValue);

  void setInt(String key, int value);

  long getLong(String key, long defaultValue);

  void setLong(String key, long value);

  /**
   * The current account's and the global settings under the names the app's screens read them by
   * (each stands on AccountPreferences or GlobalPreferences).
   */
  default String getExperimentsOverride() {
    return forCurrentAccount().getExperimentsOverride();
  }

  default java.util.Locale getAppLocale() {
    return forCurrentAccount().getAppLocale();
  }

  default String getPrimaryContentEdition() {
    return forCurrentAccount().getPrimaryContentEdition();
  }

  /** The key the current account's client config is stored under (older call form). */
  default String clientConfigKey() {
    return forCurrentAccount().getClientConfigKey();
  }

  default boolean getActionInfoCardHasBeenDismissed(String key) {
    return forCurrentAccount().getActionInfoCardHasBeenDismissed(key);
  }

  default void setActionInfoCardHasBeenDismissed(String key, boolean dismissed) {
    forCurrentAccount().setActionInfoCardHasBeenDismissed(key, dismissed);
  }

  /** Whether a dismissible welcome card (by its type's name) still shows: until it is dismissed. */
  default boolean getShowWarmWelcome(Enum<?> cardType) {
    return !getActionInfoCardHasBeenDismissed(cardType.name());
  }

  /** Designer mode turns off the reuse of cached article loaders. */
  default boolean isArticleCacheDisabled() {
    return getDesignerMode();
  }

  default String getLoadExtraJs() {
    return global().getLoadExtraJs();
  }

  default com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment getServerType() {
    return global().getServerType();
  }

  /** Whether the library shows only the editions downloaded to the device (a global setting). */
  default boolean getOnDeviceOnly() {
    return getBoolean("downloadedOnlyV2", false);
  }

  default void setOnDeviceOnly(boolean onDeviceOnly) {
    setBoolean("downloadedOnlyV2", onDeviceOnly);
  }

  /** Whether this is the app's first session: true until the app first goes to the background. */
  default boolean getFirstSession() {
    return getBoolean("firstSession", true);
  }

  /** Ends the first session (the flag is only ever cleared). */
  default void setFirstSession$ar$ds() {
    setBoolean("firstSession", false);
  }

  /** Whether the user went through the full onboarding, its tutorial included. */
  default void setShowedTutorial(boolean showed) {
    setBoolean("showedTutorial", showed);
  }

  /** Marks the sign-in screen as shown (the flag is only ever set). */
  default void setShowedAuthActivity(boolean showed) {
    if (showed) {
      global().setShowedAuthActivity$ar$ds();
    }
  }

  /** Whether the N2 home design is on (the "N2" feature flag). */
  default boolean getN2Enabled() {
    return new com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl()
        .isToggleableFlagEnabled("N2");
  }

  /** The library pager's last chosen tab (a stored value; its default page when none). */
  default com.google.apps.dots.android.newsstand.home.digest.LibraryTabPagerFragmentState.LibraryTabType
      getLibraryTabPage() {
    String page = getString("libraryTabPage");
    return page == null
        ? com.google.apps.dots.android.newsstand.home.digest.LibraryTabPagerFragment.DEFAULT_PAGE
        : com.google.apps.dots.android.newsstand.home.digest.LibraryTabPagerFragmentState
            .LibraryTabType.valueOf(page);
  }

  default void setLibraryTabPage(
      com.google.apps.dots.android.newsstand.home.digest.LibraryTabPagerFragmentState.LibraryTabType
          page) {
    setString("libraryTabPage", page.name());
  }

  /** The older digest page's chosen page (library or clusters), kept across its openings. */
  default com.google.apps.dots.android.newsstand.home.digest.DigestFragmentState.DigestPage
      getDigestPage() {
    String page = getString("digestPage");
    return page == null
        ? com.google.apps.dots.android.newsstand.home.digest.DigestFragment.DEFAULT_PAGE
        : com.google.apps.dots.android.newsstand.home.digest.DigestFragmentState.DigestPage
            .valueOf(page);
  }

  default void setDigestPage(
      com.google.apps.dots.android.newsstand.home.digest.DigestFragmentState.DigestPage page) {
    setString("digestPage", page.name());
  }

  /** The static onboarding's status for the given onboarding version (a stored value). */
  default com.google.apps.dots.android.newsstand.util.StaticOnboardingUtil.StaticOnboardingStatus
      getStaticOnboardingStatus(int version) {
    String status = getString("staticOnboardingStatus" + version);
    return status == null
        ? com.google.apps.dots.android.newsstand.util.StaticOnboardingUtil.StaticOnboardingStatus
            .NOT_STARTED
        : com.google.apps.dots.android.newsstand.util.StaticOnboardingUtil.StaticOnboardingStatus
            .valueOf(status);
  }

  default void setStaticOnboardingStatus(int version,
      com.google.apps.dots.android.newsstand.util.StaticOnboardingUtil.StaticOnboardingStatus
          status) {
    setString("staticOnboardingStatus" + version, status.name());
  }

  /** Whether unsubscribing asks first (a global "don't show again" flag; true until cleared). */
  default boolean getShowUnsubscribeWarning() {
    return getBoolean("showUnsubscribeWarning", true);
  }

  default void setShowUnsubscribeWarning(boolean show) {
    setBoolean("showUnsubscribeWarning", show);
  }

  /** Whether subscribing offers the edition's notifications (a global "don't ask again" flag). */
  default boolean getShowNotificationSubscriptionDialog() {
    return getBoolean("showNotificationSubscriptionDialog", true);
  }

  default void setShowNotificationSubscriptionDialog(boolean show) {
    setBoolean("showNotificationSubscriptionDialog", show);
  }

  /** Whether editorial (breaking news) push notifications are shown (on until turned off). */
  default boolean getBreakingNewsNotifications() {
    return getBoolean("breakingNewsNotifications", true);
  }

  /**
   * The notification feature card's state ("INCOMPLETE", "COMPLETE"); the key is the client setting
   * the state is sent to the server under, and the card's provider watches both card-state keys.
   */
  default String getNotificationCardState() {
    return getString("notificationCardState");
  }

  default void setNotificationCardState(String notificationCardState) {
    setString("notificationCardState", notificationCardState);
  }

  /** Whether the card state's last change reached the server (false until it does). */
  default boolean getReportedNotificationCardStateChange() {
    return getBoolean("reportedNotificationCardStateChange", false);
  }

  default void setReportedNotificationCardStateChange(boolean reported) {
    setBoolean("reportedNotificationCardStateChange", reported);
  }

  /** Whether the user agreed to internal feedback sending a screenshot (false until set). */
  default boolean getDogfoodFeedbackAcceptConsent() {
    return getBoolean("dogfoodFeedbackAcceptConsent", false);
  }

  default void setDogfoodFeedbackAcceptConsent(boolean consented) {
    setBoolean("dogfoodFeedbackAcceptConsent", consented);
  }

  default String getDebugBackgroundDataUsageRestriction() {
    return global().getDebugBackgroundDataUsageRestriction();
  }

  /**
   * Both overloads hand back a Disposable for the registration they create.
   */
  Disposable registerListener(PreferenceListener listener, Collection keys);

  Disposable registerListener(PreferenceListener listener, String... keys);

  /**
   * These preferences' changes as flows (HomeFragment collects the edition override and account
   * flows); one set per preferences object.
   */
  default unnamed.PreferenceFlows getFlows() {
    return unnamed.PreferenceFlows.of(this);
  }

  /**
   * Preferences are reached either through the global scope or through a scope for an account.
   */
  GlobalPreferences global();

  AccountPreferences forAccount(Account account);

  AccountPreferences forCurrentAccount();

  /** The current account's compact mode setting (callers read it through the global store). */
  default boolean isCompactModeEnabled() {
    return forCurrentAccount().isCompactModeEnabled();
  }

  /** Whether the device is treated as a low RAM one (a global setting). */
  default boolean forceLowRamDevice() {
    return global().forceLowRamDevice();
  }

  @Deprecated
  Account getAccount();

  boolean getLocationPermissionRationaleDialogDeclined();

  void setLocationPermissionRationaleDialogDeclined$ar$ds$e641fdbf_0();

  boolean getHasAppLaunched();

  /** Clears the GCM Registration Data from the preferences store. */
  void clearGcmRegistrationData();

  /** The account's recently viewed cards (the adaptive briefing leaves out what was seen lately). */
  default DotsClient$ViewedCards getRecentlyViewedCards(Account account) {
    return forAccount(account).getRecentlyViewedCards();
  }

  default void clearRecentlyViewedCards(Account account) {
    forAccount(account).clearRecentlyViewedCards();
  }

  /** The next request code for a notification's pending intent (the current account's counter). */
  default int getNextNotificationIntentRequestCode() {
    return forCurrentAccount().generateNextNotificationIntentRequestCode();
  }

  /** The current account's string set under the key (empty when unset). */
  default Set<String> getStringSet(String key) {
    return forCurrentAccount().getStringSet(key);
  }

  default void setStringSet(String key, Set<String> set) {
    forCurrentAccount().setStringSet$ar$ds(key, set);
  }

  // The forms older callers use on the preferences themselves: each reads or writes the global
  // store or the (current or given) account's store, where the value lives.

  default Preferences$DataSaverMode getDataSaverMode() {
    return forCurrentAccount().getDataSaverMode();
  }

  default Preferences$TemperatureUnit getTemperatureUnit() {
    return forCurrentAccount().getTemperatureUnit();
  }

  default int getMyMagazinesSortByField() {
    return forCurrentAccount().getMyMagazinesSortByField();
  }

  /** The sort-by dialog's form: stores the chosen field My Magazines is sorted by. */
  default void getSortByField(int field) {
    forCurrentAccount().setMyMagazinesSortByField(field);
  }

  default boolean getDebugShowTimestamp() {
    return forCurrentAccount().getDebugShowTimestamp();
  }

  default boolean getDesignerMode() {
    return forCurrentAccount().getDesignerMode();
  }

  /** The current account's designer mode: enabling it starts its time window now. */
  default Designer designer() {
    return () -> ((AccountPreferencesImpl) forCurrentAccount())
        .setLong$ar$ds("designerModeTimestamp", System.currentTimeMillis());
  }

  /** Turns designer mode on (the settings screen's designer switch). */
  interface Designer {
    void enable();
  }

  default boolean getPixelTrackingEnabled() {
    return forCurrentAccount().getPixelTrackingEnabled();
  }

  default Set getEnabledLabIds() {
    return forCurrentAccount().getEnabledLabIds();
  }

  default String getDeviceTag() {
    return forCurrentAccount().getDeviceTag();
  }

  default void setDeviceTag(String deviceTag) {
    forCurrentAccount().setDeviceTag(deviceTag);
  }

  default String getClientConfigString(Account account) {
    return forAccount(account).getClientConfigString();
  }

  default void setClientConfigData(Account account, String clientConfigString, long timestamp) {
    forAccount(account).setClientConfigData(clientConfigString, timestamp);
  }

  default boolean getGcmForceInstanceIdReset(Account account) {
    return forAccount(account).getGcmForceInstanceIdReset();
  }

  default void setGcmForceInstanceIdReset(Account account, boolean value) {
    forAccount(account).setGcmForceInstanceIdReset(value);
  }

  default void setGcmForceGcmTokenSync(Account account, boolean value) {
    forAccount(account).setGcmForceGcmTokenSync(value);
  }

  default boolean getGcmForceGcmTokenSync(Account account) {
    return forAccount(account).getGcmForceGcmTokenSync();
  }

  default void setBoolean(Account account, String key, boolean value) {
    forAccount(account).setBoolean$ar$ds(key, value);
  }

  default void setLong(Account account, String key, long value) {
    forAccount(account).setLong$ar$ds(key, value);
  }

  /** The account's long under the key; a null account reads the global value. */
  default long getLong(Account account, String key, long defaultValue) {
    return forAccount(account).getLong(key, defaultValue);
  }

  default String getString(Account account, String key) {
    return forAccount(account).getString(key);
  }

  default void setString(Account account, String key, String value) {
    forAccount(account).setString$ar$ds(key, value);
  }

  /** The current account's string under the key. */
  default String getString$ar$ds$92b4073e_0(String key) {
    return forCurrentAccount().getString(key);
  }

  /** The user id the server registered the current account's GCM token for. */
  default String getGcmRegisteredUserId() {
    return forCurrentAccount().getGcmRegistrationUserId();
  }

  default void setGcmRegisteredUserId(String userId) {
    forCurrentAccount().setGcmRegistrationUserId$ar$ds(userId);
  }

  /**
   * A new GCM registration: its id and the app version (global) and whether the system lets the
   * app notify (the current account's), as the interactor records them.
   */
  default void setGcmData(String registrationId, int appVersion, boolean notificationsSystemEnabled) {
    global().setGcmRegistrationId(registrationId);
    global().setGcmRegistrationAppVersionCode(appVersion);
    forCurrentAccount().setGcmRegistrationNotificationsSystemEnabled$ar$ds(notificationsSystemEnabled);
  }

  default boolean getFirstLaunch() {
    return global().getFirstLaunch();
  }

  default boolean getA2PipeLogEnabled() {
    return global().getA2PipeLogEnabled();
  }

  default boolean getAllowFakeHttpsCertVerification() {
    return global().getAllowFakeHttpsCertVerification();
  }

  default void setServerType(ProtoEnum$ServerEnvironment serverType) {
    global().setServerType(serverType);
  }

  default void setStrictModeAllowed(boolean allowed) {
    global().setStrictModeAllowed(allowed);
  }

  default void addRecentDismissedNotificationId(String id) {
    global().addRecentDismissedNotificationId(id);
  }

  default void addBlockedUserObfuscatedId(String obfuscatedId) {
    if (!Platform.stringIsNullOrEmpty(obfuscatedId)) {
      ((AccountPreferencesImpl) forCurrentAccount()).addToSizeCappedStringSet$ar$ds("blockedUserObfuscatedIds", 20, obfuscatedId);
    }
  }

  /** Adds a share the current account removed (kept to the 20 latest, as the share header does). */
  default void addRemovedShareId(String shareId) {
    if (!Platform.stringIsNullOrEmpty(shareId)) {
      ((AccountPreferencesImpl) forCurrentAccount()).addToSizeCappedStringSet$ar$ds("removedShareIds", 20, shareId);
    }
  }

  /** The share ids the current account removed (empty when unset). */
  default Set<String> getRemovedShareIds() {
    return getStringSet("removedShareIds");
  }

  /** The obfuscated ids of the users the current account blocked (empty when unset). */
  default Set<String> getBlockedUserObfuscatedIds() {
    return getStringSet("blockedUserObfuscatedIds");
  }

  default boolean getDogfoodRecruitmentDialogShown() {
    return global().getDogfoodRecruitmentDialogShown();
  }

  default void setDogfoodRecruitmentDialogShown$ar$ds() {
    global().setDogfoodRecruitmentDialogShown$ar$ds();
  }

  /** Whether the current account used the app before this version (it launched the app then). */
  default boolean getWasNewsstandUser() {
    return forCurrentAccount().getBoolean("hasAppLaunched", false);
  }

  /** Whether the upgrade notification was shown to the current account. */
  default boolean hasSeenUpgradeNotification() {
    return forCurrentAccount().getBoolean("seenUpgradeNotification", false);
  }

  default void setSeenUpgradeNotification(boolean seen) {
    forCurrentAccount().setBoolean$ar$ds("seenUpgradeNotification", seen);
  }

  /** The current account's "don't ask again" of the remove-download warning. */
  default boolean getDontShowRemoveDownloadWarning() {
    return forCurrentAccount().getBoolean("dontShowRemoveDownloadWarning", false);
  }

  default void setDontShowRemoveDownloadWarning(boolean dontShowRemoveDownloadWarning) {
    forCurrentAccount().setBoolean$ar$ds("dontShowRemoveDownloadWarning", dontShowRemoveDownloadWarning);
  }

  default void clearPendingAuthRetryStartTime() {
    global().clearPendingAuthRetryStartTime();
  }

  default DotsClient$PixelTrackerRequestLog getPixelTrackingRequestLog() {
    return global().getPixelTrackingRequestLog();
  }

  default void setPixelTrackingRequestLog(DotsClient$PixelTrackerRequestLog log) {
    global().setPixelTrackingRequestLog(log);
  }

  /**
   * The answers the user data collection form last saved, stored as base64 text; null when nothing
   * is stored or the text does not decode.
   */
  default DotsShared$UserDataCollected getSavedCollectedUserData() {
    String string = getString("savedCollectedUserData");
    if (string == null) {
      return null;
    }
    try {
      return (DotsShared$UserDataCollected) ProtoUtil.decodeBase64(
          string, DotsShared$UserDataCollected.DEFAULT_INSTANCE.getParserForType());
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  default void setSavedCollectedUserData(DotsShared$UserDataCollected value) {
    setString("savedCollectedUserData", ProtoUtil.encodeBase64(value));
  }
}
