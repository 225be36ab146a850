package com.google.apps.dots.android.modules.preferences;

/** Told when a preference it listens to changes. */
public interface PreferenceListener {
  void onPreferenceChanged(String key);
}
