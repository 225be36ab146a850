package com.google.apps.dots.android.modules.preferences.prefstore;

import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

/** A store of string preferences by key, with listeners told of changes. */
public interface PrefStore {
  String getString(String key);

  void putString(String key, String value);

  /** Registers the listener; disposing the result unregisters it. */
  Disposable registerListener(PreferenceListener preferenceListener);
}
