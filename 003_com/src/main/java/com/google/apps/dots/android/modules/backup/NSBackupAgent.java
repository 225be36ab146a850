package com.google.apps.dots.android.modules.backup;

import android.accounts.Account;
import android.content.SharedPreferences;

import com.google.android.libraries.backup.Backup;
import com.google.android.libraries.backup.BackupKeyPredicate;
import com.google.android.libraries.backup.BackupKeyPredicates$1;
import com.google.android.libraries.backup.PersistentBackupAgentHelper;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$DeviceState;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.Checks;
import unnamed.Logger;
import unnamed.RuntimeFlags;

/**
 * Backup agent for the app's shared preferences. Only keys marked as backup keys are backed up:
 * device state keys once, and all other keys once for each known account.
 */
public class NSBackupAgent extends PersistentBackupAgentHelper {

  private static final Logger logger = Logger.forClass(NSBackupAgent.class);

  @Override
  protected final Map<String, BackupKeyPredicate> getBackupSpecification() {
    // Nothing is backed up while this runtime flag is on.
    if (RuntimeFlags.isFeatureOn()) {
      return ImmutableMap.of();
    }
    // The key sets are built on first use, and if either one is unset both are rebuilt.
    if (backupKeys == null || deviceStateKeys == null) {
    initKeys();
    }
    // Expects at least ten keys in all, with the splash screen flag among the device state keys.
    Checks.checkState(backupKeys.size() + deviceStateKeys.size() >= 10, true);
    Checks.checkState(deviceStateKeys.contains("showedSplashScreen"), true);
    // Collect the actual keys to backup from each of the accounts.
    Preferences accountStore = NSInject.get(Preferences.class);
    ImmutableSet$Builder<String> keysToBackup = new ImmutableSet$Builder<String>();
    // Device state keys are not specific to an account.
    keysToBackup.addAll(deviceStateKeys);
    AccountNameManager backupAccounts = NSInject.get(AccountNameManager.class);
    Set<String> accounts;
    // The account names are copied under the lock, so the loop below never iterates the shared
    // map. A null map yields no accounts, which leaves only the device state keys.
    synchronized (backupAccounts.nameMapLock) {
      Map<String, ?> accountsByName = backupAccounts.nameMap;
      accounts = accountsByName == null ? ImmutableSet.<String>of() : new HashSet<>(accountsByName.keySet());
    }
    for (String account : accounts) {
      AccountPreferences accountPrefs = accountStore.forAccount(new Account(account, "com.google"));
      // Add each backup key in that account's form.
      for (String key : backupKeys) {
        keysToBackup.add(accountPrefs.getAccountPrefixedKey(key));
      }
    }

    ImmutableSet<String> actualKeys = keysToBackup.build();
    logger.debug("Actual keys to backup: %s", actualKeys);
    if (actualKeys == null) {
      throw new NullPointerException("Null collection given.");
    }
    return ImmutableMap.of("NSPreferences", new BackupKeyPredicates$1(actualKeys));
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
   * Scans the String fields of PreferenceKeys.PreferenceKey that carry Backup. Fields also marked DeviceState
   * go to the device set, and all others go to the per-account set. An access failure is rethrown
   * unchecked.
   */
  public static void initKeys() {
    ImmutableSet$Builder<String> backupKeysBuilder = new ImmutableSet$Builder<String>();
    ImmutableSet$Builder<String> deviceStateKeysBuilder = new ImmutableSet$Builder<String>();
    for (Field field : PreferenceKeys.PreferenceKey.class.getDeclaredFields()) {
      // Only String fields marked as backup keys are used.
      if (!field.isAnnotationPresent(Backup.class)
          || !field.getType().equals(String.class)) {
        continue;
      }
      try {
        String key = (String) field.get(null);
        if (field.isAnnotationPresent(Preferences$DeviceState.class)) {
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
