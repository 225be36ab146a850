/*
 * Puts only record a key and value in the change map; apply then writes each change through the
 * account preferences, choosing the setter by the value's runtime type.
 */
package com.google.apps.dots.android.modules.preferences.impl;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An edit of the account preferences' shared-preferences view: the puts are kept in order and
 * written through the account preferences when the edit is applied or committed.
 */
final class AccountPreferencesImpl$Prefs$Editor implements SharedPreferences.Editor {
  private final AccountPreferencesImpl accountPreferences;
  /**
   * A later put on the same key replaces the earlier value but keeps that key's original place in
   * the write order.
   */
  private final Map<String, Object> changes = new LinkedHashMap<>();

  AccountPreferencesImpl$Prefs$Editor(AccountPreferencesImpl accountPreferences) {
    this.accountPreferences = accountPreferences;
  }

  @Override
  public final SharedPreferences.Editor putString(String key, String value) {
    changes.put(key, value);
    return this;
  }

  @Override
  public final SharedPreferences.Editor putStringSet(String key, Set<String> values) {
    changes.put(key, values);
    return this;
  }

  @Override
  public final SharedPreferences.Editor putInt(String key, int value) {
    changes.put(key, value);
    return this;
  }

  @Override
  public final SharedPreferences.Editor putLong(String key, long value) {
    changes.put(key, value);
    return this;
  }

  @Override
  public final SharedPreferences.Editor putFloat(String key, float value) {
    // A float is kept as text, so it is written by setString, and the view's getFloat parses it
    // back; for example, 1.5f becomes "1.5".
    changes.put(key, String.valueOf(value));
    return this;
  }

  @Override
  public final SharedPreferences.Editor putBoolean(String key, boolean value) {
    changes.put(key, value);
    return this;
  }

  /** A removal stores no value (a null string). */
  @Override
  public final SharedPreferences.Editor remove(String key) {
    // A null value falls through to the last branch of apply, which calls setString with null.
    changes.put(key, null);
    return this;
  }

  /** The store cannot list its keys, so only this edit's own changes are dropped. */
  @Override
  public final SharedPreferences.Editor clear() {
    changes.clear();
    return this;
  }

  @Override
  public final boolean commit() {
    // Always reports success, since the writes go through apply and nothing here signals a
    // failure.
    apply();
    return true;
  }

  @Override
  public final void apply() {
    for (Map.Entry<String, Object> change : changes.entrySet()) {
      String key = change.getKey();
      Object value = change.getValue();
      // Checks run Boolean, Integer, Long, Set in turn; strings, float text and removals all reach
      // setString.
      if (value instanceof Boolean) {
        accountPreferences.setBoolean(key, (Boolean) value);
      } else if (value instanceof Integer) {
        // Ints and longs go straight to the pref store wrapper under the account-prefixed key, the
        // same prefix the other setters use.
        accountPreferences.prefStoreWrapper.setInt(accountPreferences.getAccountPrefixedKey(key), (Integer) value);
      } else if (value instanceof Long) {
        accountPreferences.prefStoreWrapper.setLong(accountPreferences.getAccountPrefixedKey(key), (Long) value);
      } else if (value instanceof Set) {
        accountPreferences.setStringSet(key, (Set) value);
      } else {
        accountPreferences.setString(key, (String) value);
      }
    }
    // Emptying the map means applying the same editor again rewrites nothing.
    changes.clear();
  }
}
