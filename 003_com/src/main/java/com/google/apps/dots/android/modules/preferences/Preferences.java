package com.google.apps.dots.android.modules.preferences;

import android.accounts.Account;

import com.google.apps.dots.android.modules.util.disposable.Disposable;

import java.util.Collection;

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

  default boolean getActionInfoCardHasBeenDismissed(String key) {
    return forCurrentAccount().getActionInfoCardHasBeenDismissed(key);
  }

  default void setActionInfoCardHasBeenDismissed(String key, boolean dismissed) {
    forCurrentAccount().setActionInfoCardHasBeenDismissed(key, dismissed);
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

  default String getDebugBackgroundDataUsageRestriction() {
    return global().getDebugBackgroundDataUsageRestriction();
  }

  /**
   * Both overloads hand back a Disposable for the registration they create.
   */
  Disposable registerListener(PreferenceListener listener, Collection keys);

  Disposable registerListener(PreferenceListener listener, String... keys);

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
}
