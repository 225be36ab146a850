package com.google.apps.dots.android.newsstand.backup;

import android.accounts.Account;
import android.content.SharedPreferences;

import com.google.android.libraries.backup.Backup;
import com.google.android.libraries.backup.BackupKeyPredicate;
import com.google.android.libraries.backup.BackupKeyPredicates$1;
import com.google.android.libraries.backup.PersistentBackupAgentHelper;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.prefstore.SharedPreferencesPrefStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import com.google.common.collect.ImmutableSet$Builder;
/**
 * Backs up the preferences annotated with {@link Backup}, using the account specific key of each
 * of them for every account that is currently signed in.
 */
public class NSBackupAgent extends PersistentBackupAgentHelper {
  /**
   * Stays null until findPrefKeysToBackup runs, so that must happen before a backup or a
   * preference change reaches getBackupSpecification or BackupPrefsChangeListener.
   */
  public static Set<String> backupKeys;
  public static SharedPreferences.OnSharedPreferenceChangeListener backupPrefsChangeListener;

  private static final Logd LOGD = Logd.get("NSBackupAgent");

  /**
   * The lazy prefix takes the shortest non-empty text before the first underscore, and group 1 is
   * everything after it. For example, "a_b_c" gives "b_c". A key with no underscore after its
   * first character does not match.
   */
  public static final Pattern USER_KEY_PATTERN = Pattern.compile(".+?_(.+)");

  @Override
  protected final Map<String, BackupKeyPredicate> getBackupSpecification() {
    // Expect at least this many preference keys annotated for backup.
    Preconditions.checkState(backupKeys.size() >= 10, true);

    final Preferences prefs = NSDepend.prefs();
    final ImmutableSet$Builder<String> setBuilder = new ImmutableSet$Builder<String>();

    // One actual key per signed-in account and annotated key. With no current accounts the set is
    // empty. Equal actual keys collapse in the ImmutableSet.
    for (String gPlusLogin : NSDepend.accountNameManager().getCurrentNames()) {
      final Account account = AccountUtil.googleAccountFromName(gPlusLogin);

      for (String key : backupKeys) {
        setBuilder.add(prefs.getActualKey(account, key));
      }
    }
    // The key set is rebuilt on every backup, so it covers only accounts in getCurrentNames at
    // that moment.
    ImmutableSet<String> actualKeys = setBuilder.build();
    LOGD.d("Actual keys to backup: %s", actualKeys);

    final String prefsName = SharedPreferencesPrefStore.getPrefsName();
    if (actualKeys == null) {
      throw new NullPointerException("Null collection given.");
    }
    // The specification names only the preferences file from getPrefsName, so keys stored
    // elsewhere are not covered.
    return ImmutableMap.of(
        prefsName,
        new BackupKeyPredicates$1(actualKeys)
    );
  }
  /**
   * Loop over all of the constants in {@link PreferenceKeys} and find a list of preferences that
   * are annotated as ones that need to be backed up.
   */
  public static void findPrefKeysToBackup() {
    ImmutableSet$Builder<String> keysBuilder = new ImmutableSet$Builder<String>();
    // getDeclaredFields returns every field declared on PreferenceKeys, private ones included, but
    // not inherited ones.
    for (Field f : PreferenceKeys.class.getDeclaredFields()) {
      addFieldValueIfAnnotated(Backup.class, f, keysBuilder);
    }

    // This replaces the whole set. Duplicate key values across fields appear once.
    backupKeys = keysBuilder.build();
  }

  /**
   * Adds the value of the field to the builder if the annotation is present on it and the field
   * is a String.
   */
  private static void addFieldValueIfAnnotated(
      Class<? extends Annotation> annotationClass, Field field,
      ImmutableSet$Builder<String> keysBuilder) {
    final Class<?> targetType = String.class;
    // Annotated fields that are not exactly String are skipped silently.
    if (field.isAnnotationPresent(annotationClass) && field.getType().equals(targetType)) {
      String key;
      try {
        // A null target works only for static fields. An annotated instance field would throw
        // NullPointerException here.
        key = (String) field.get(null);
      } catch (IllegalAccessException e) {
        // This is rethrown unchecked, so an inaccessible annotated field fails the whole scan
        // instead of being skipped.
        throw new IllegalArgumentException(e);
      }
      keysBuilder.add(key);
    }
  }
}
