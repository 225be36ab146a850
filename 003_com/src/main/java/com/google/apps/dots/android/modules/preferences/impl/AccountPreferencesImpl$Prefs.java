package com.google.apps.dots.android.modules.preferences.impl;

import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/**
 * The shared-preferences view of one account's preferences that the older callers edit
 * (`prefs.edit()` ... `applyEdit`): reads and writes go through the account preferences, so each
 * key gets the account's prefix as every other preference does.
 */
final class AccountPreferencesImpl$Prefs implements SharedPreferences {
  final AccountPreferencesImpl accountPreferences;

  AccountPreferencesImpl$Prefs(AccountPreferencesImpl accountPreferences) {
    this.accountPreferences = accountPreferences;
  }

  /** The store lists no keys; callers read single keys. */
  @Override
  public final Map<String, ?> getAll() {
    return ImmutableMap.of();
  }

  @Override
  public final String getString(String key, String defValue) {
    return accountPreferences.getString(key, defValue);
  }

  @Override
  public final Set<String> getStringSet(String key, Set<String> defValues) {
    ImmutableSet set = accountPreferences.getStringSet(key);
    return set == null ? defValues : set;
  }

  @Override
  public final int getInt(String key, int defValue) {
    return accountPreferences.getInt(key, defValue);
  }

  @Override
  public final long getLong(String key, long defValue) {
    return accountPreferences.getLong(key, defValue);
  }

  @Override
  public final float getFloat(String key, float defValue) {
    String value = accountPreferences.getString(key);
    return value == null ? defValue : Float.parseFloat(value);
  }

  @Override
  public final boolean getBoolean(String key, boolean defValue) {
    return accountPreferences.getBoolean(key, defValue);
  }

  @Override
  public final boolean contains(String key) {
    return accountPreferences.getString(key) != null;
  }

  @Override
  public final SharedPreferences.Editor edit() {
    return new AccountPreferencesImpl$Prefs$Editor(accountPreferences);
  }

  /** Changes are announced through the account preferences' own listeners. */
  @Override
  public final void registerOnSharedPreferenceChangeListener(
      SharedPreferences.OnSharedPreferenceChangeListener listener) {}

  @Override
  public final void unregisterOnSharedPreferenceChangeListener(
      SharedPreferences.OnSharedPreferenceChangeListener listener) {}
}
