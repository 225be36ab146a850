/*
 * Implements Preferences by splitting values between a global scope and per-account scopes, all
 * backed by one PrefStoreWrapper. Global reads and writes go straight to the wrapper under the
 * caller's key. forAccount and forCurrentAccount wrap that same wrapper in a fresh
 * AccountPreferencesImpl on each call. The methods that combine scopes (the launch flag, the
 * location dialog flag and the GCM reset) fetch the current account's preferences, read or write
 * them, and consult globalPreferences alongside. Listeners registered here are attached to the
 * shared wrapper and filtered down to the requested keys.
 */
package com.google.apps.dots.android.modules.preferences.impl;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.GlobalPreferences;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.common.collect.Sets;

import dagger.Lazy;

import java.util.Collection;
import java.util.HashSet;

public final class PreferencesImpl implements Preferences {
  private final PrefStoreWrapper prefStoreWrapper;
  private final ResourceConfigUtil resourceConfigUtil;
  /**
   * Passed unopened into every AccountPreferencesImpl; this class never calls get() on it.
   */
  private final Lazy accountNameManager;
  private final GlobalPreferences globalPreferences;

  public PreferencesImpl(ResourceConfigUtil resourceConfigUtil,
      PrefStoreWrapper prefStoreWrapper,
      Lazy accountNameManager,
      GlobalPreferences globalPreferences) {
    this.prefStoreWrapper = prefStoreWrapper;
    this.resourceConfigUtil = resourceConfigUtil;
    this.accountNameManager = accountNameManager;
    this.globalPreferences = globalPreferences;
  }

  @Override
  public final void clearGcmRegistrationData() {
    // Global GCM data is cleared first. Then each GCM field of whichever account is current at
    // this moment is reset to zero, false or null.
    globalPreferences.clearGcmRegistrationData();

    // The cast holds because forCurrentAccount always builds an AccountPreferencesImpl, and the
    // setters called below exist on that type.
    AccountPreferencesImpl currentAccount = (AccountPreferencesImpl) forCurrentAccount();
    currentAccount.setGcmRegistrationTime$ar$ds(0L);
    int edu = ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT.serverEnvironment$ar$edu;
    currentAccount.setGcmRegistrationServerEnvironment$ar$ds(edu - 1);
    currentAccount.setGcmNextRegistrationDelaySeconds$ar$ds(0L);
    currentAccount.setGcmRegistrationUserId$ar$ds(null);
    currentAccount.setString$ar$ds("gcmRegistrationPrimaryContentEditionId", null);
    currentAccount.setGcmForceInstanceIdReset$ar$ds(false);
    currentAccount.setGcmForceGcmTokenSync$ar$ds(false);
    currentAccount.setGcmRegistrationNotificationsSystemEnabled$ar$ds(false);
    currentAccount.invalidateGcmTokenSyncedToServer$ar$ds();
  }

  @Override
  public final AccountPreferences forAccount(Account account) {
    // Each call yields a new object. The supplier captures this account, so the result stays tied
    // to it even after the current account changes.
    return new AccountPreferencesImpl(
        () -> account,
        prefStoreWrapper,
        accountNameManager, resourceConfigUtil);
  }

  @Override
  public final AccountPreferences forCurrentAccount() {
    // The method reference calls globalPreferences.getCurrentAccount() each time the supplier is
    // invoked, not once here, so the account is resolved at use time.
    return new AccountPreferencesImpl(globalPreferences::getCurrentAccount,
        prefStoreWrapper, accountNameManager, resourceConfigUtil);
  }

  @Override
  public final boolean getHasAppLaunched() {
    AccountPreferencesImpl currentAccount = (AccountPreferencesImpl) forCurrentAccount();
    // True if either per-account launch flag (false when unset) or the global flag is set.
    // Evaluation stops at the first true, so the global flag is read only when both account flags
    // are false.
    return currentAccount.getBoolean("has360Launched", false)
        || currentAccount.getBoolean("hasAppLaunched", false)
        || globalPreferences.hasAppLaunched();
  }

  @Override
  public final boolean getLocationPermissionRationaleDialogDeclined() {
    // Copies a decline recorded on the current account into the global scope: when the account
    // flag is true and the global one is false, the global setter runs. The account flag is never
    // cleared. The result is always the global value re-read afterwards, so a global decline
    // counts even when the account flag is false.
    if (((AccountPreferencesImpl) forCurrentAccount())
            .getBoolean("locationPermissionRationaleDialogDeclined", false)
        && !globalPreferences.getLocationPermissionRationaleDialogDeclined()) {
      globalPreferences.setLocationPermissionRationaleDialogDeclined$ar$ds();
    }
    return globalPreferences.getLocationPermissionRationaleDialogDeclined();
  }

  @Override
  public final GlobalPreferences global() {
    return globalPreferences;
  }

  @Override
  public final Disposable registerListener(PreferenceListener preferenceListener, String... keys) {
    // The keys are copied into a set once. Duplicates collapse, later edits to the array have no
    // effect, and an empty key list means the listener is never called.
    HashSet<String> keysSet = Sets.newHashSet(keys);
    // Forwards changes to the given listener only for the requested keys.
    PreferenceListener prefStoreListener = new PreferenceListener() {
      @Override
      public final void onPreferenceChanged(String key) {
        if (keysSet.contains(key)) {
          preferenceListener.onPreferenceChanged(key);
        }
      }
    };
    // Only the filtering wrapper is registered on the shared store, never the caller's listener
    // itself; disposing the returned Disposable is what detaches it.
    return prefStoreWrapper.registerListener(prefStoreListener);
  }

  /** Global-scope booleans, kept in the store under their plain keys as the global preferences are. */
  @Override
  public final void setBoolean(String key, boolean bool) {
    prefStoreWrapper.setBoolean(key, bool);
  }

  @Override
  public final void setBoolean$ar$ds(String key, boolean bool) {
    setBoolean(key, bool);
  }

  /** A global-scope boolean; false when unset. */
  @Override
  public final boolean getBoolean$ar$ds$c3b2a3a4_0(String key) {
    return prefStoreWrapper.getBoolean(key, false);
  }

  @Override
  public final boolean getBoolean$ar$ds$c6ae1067_0(String key) {
    // Same read as the variant above: a missing key gives false.
    return prefStoreWrapper.getBoolean(key, false);
  }

  /**
   * Global-scope values under their plain keys, as the booleans above are kept (the listeners
   * registered here hear these keys).
   */
  @Override
  public final boolean getBoolean(String key, boolean defaultValue) {
    return prefStoreWrapper.getBoolean(key, defaultValue);
  }

  /** A global-scope string; null when unset. */
  @Override
  public final String getString(String key) {
    return prefStoreWrapper.getString(key);
  }

  /** Stores a global-scope string; null removes the key. */
  @Override
  public final void setString(String key, String value) {
    prefStoreWrapper.putString(key, value);
  }

  @Override
  public final int getInt(String key, int defaultValue) {
    // Parsing happens in PrefStoreWrapper.getInt, so stored text that is not an integer throws
    // rather than returning defaultValue; getLong below behaves the same way.
    return prefStoreWrapper.getInt(key, defaultValue);
  }

  @Override
  public final void setInt(String key, int value) {
    prefStoreWrapper.setInt(key, value);
  }

  @Override
  public final long getLong(String key, long defaultValue) {
    return prefStoreWrapper.getLong(key, defaultValue);
  }

  @Override
  public final void setLong(String key, long value) {
    prefStoreWrapper.setLong(key, value);
  }

  @Override
  public final Disposable registerListener(PreferenceListener preferenceListener, Collection keys) {
    // Because toArray fills a String[], every element must be a String or an ArrayStoreException
    // is thrown. The result is filtered exactly as in the varargs overload.
    return registerListener(preferenceListener, (String[]) keys.toArray(new String[0]));
  }

  /** The current account (deprecated in favour of global().getCurrentAccount()). */
  @Override
  public final Account getAccount() {
    return globalPreferences.getCurrentAccount();
  }

  @Override
  public final void setLocationPermissionRationaleDialogDeclined$ar$ds$e641fdbf_0() {
    // Only the global flag is set. The per-account flag read by
    // getLocationPermissionRationaleDialogDeclined is left as it is.
    globalPreferences.setLocationPermissionRationaleDialogDeclined$ar$ds();
  }
}
