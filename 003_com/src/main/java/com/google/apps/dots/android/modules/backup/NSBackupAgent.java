package com.google.apps.dots.android.modules.backup;

import android.accounts.Account;
import android.content.SharedPreferences;

import com.google.apps.dots.android.modules.preferences.Preferences.DeviceState;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.BackupAccounts;
import unnamed.ServiceRegistry;
import unnamed.AccountPreferences;
import unnamed.PreferenceKeys;
import unnamed.AccountStore;
import unnamed.NsLogger;
import unnamed.Checks;
import unnamed.ImmutableMaps;
import unnamed.SetBuilder;
import unnamed.KeySet;
import unnamed.EmptyMaps;
import unnamed.EmptySets;
import unnamed.RuntimeFlags;
import unnamed.BackupKey;
import unnamed.BackupDataSupplier;
import unnamed.BackupAgentBase;

/**
 * Backup agent for the app's shared preferences. Only keys marked as backup keys are backed up:
 * device state keys once, and all other keys once for each known account.
 */
public class NSBackupAgent extends BackupAgentBase {

  private static final NsLogger logger = NsLogger.forClass(NSBackupAgent.class);

  @Override
  protected final Map<String, BackupDataSupplier> getBackupData() {
    // Nothing is backed up while this runtime flag is on.
    if (RuntimeFlags.isFeatureOn()) {
      return EmptyMaps.EMPTY;
    }
    // The key sets are built on first use, and if either one is unset both are rebuilt.
    if (backupKeys == null || deviceStateKeys == null) {
    initKeys();
    }
    // Expects at least ten keys in all, with the splash screen flag among the device state keys.
    Checks.checkState(backupKeys.size() + deviceStateKeys.size() >= 10, true);
    Checks.checkState(deviceStateKeys.contains("showedSplashScreen"), true);
    // Collect the actual keys to backup from each of the accounts.
    AccountStore accountStore = ServiceRegistry.get(AccountStore.class);
    SetBuilder<String> keysToBackup = new SetBuilder<String>();
    // Device state keys are not specific to an account.
    keysToBackup.addAll(deviceStateKeys);
    BackupAccounts backupAccounts = ServiceRegistry.get(BackupAccounts.class);
    Set<String> accounts;
    // The account names are copied under the lock, so the loop below never iterates the shared
    // map. A null map yields no accounts, which leaves only the device state keys.
    synchronized (backupAccounts.lock) {
      Map<String, ?> accountsByName = backupAccounts.accounts;
      accounts = accountsByName == null ? EmptySets.EMPTY : new HashSet<>(accountsByName.keySet());
    }
    for (String account : accounts) {
      AccountPreferences accountPrefs = accountStore.forAccount(new Account(account, "com.google"));
      // Add each backup key in that account's form.
      for (String key : backupKeys) {
        keysToBackup.add(accountPrefs.getString(key));
      }
    }

    KeySet actualKeys = keysToBackup.build();
    logger.debug("Actual keys to backup: %s", actualKeys);
    if (actualKeys == null) {
      throw new NullPointerException("Null collection given.");
    }
    return ImmutableMaps.of("NSPreferences", new BackupDataSupplier(actualKeys));
  }

  /** Keys for device-wide state, which are not tied to an account. */
  public static Set<String> deviceStateKeys;
  public static SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
  /**
   * Group 1 is everything after the first underscore that follows at least one character. For
   * example, "a_b_c" gives "b_c".
   */
  public final static Pattern USER_KEY_PATTERN = Pattern.compile(".+?_(.+)");
  /** Keys that are backed up once for each account. */
  public static Set<String> backupKeys;

  /**
   * Scans the String fields of PreferenceKeys that carry BackupKey. Fields also marked DeviceState
   * go to the device set, and all others go to the per-account set. An access failure is rethrown
   * unchecked.
   */
  public static void initKeys() {
    SetBuilder<String> backupKeysBuilder = new SetBuilder<String>();
    SetBuilder<String> deviceStateKeysBuilder = new SetBuilder<String>();
    for (Field field : PreferenceKeys.class.getDeclaredFields()) {
      // Only String fields marked as backup keys are used.
      if (!field.isAnnotationPresent(BackupKey.class)
          || !field.getType().equals(String.class)) {
        continue;
      }
      try {
        String key = (String) field.get(null);
        if (field.isAnnotationPresent(DeviceState.class)) {
          deviceStateKeysBuilder.add(key);
        } else {
          backupKeysBuilder.add(key);
        }
      } catch (IllegalAccessException e) {
        throw new IllegalArgumentException(e);
      }
    }
    // Both sets are assigned only after the whole scan finishes, so a failed scan leaves the
    // earlier sets in place.
    backupKeys = backupKeysBuilder.build();
    deviceStateKeys = deviceStateKeysBuilder.build();
  }
}
