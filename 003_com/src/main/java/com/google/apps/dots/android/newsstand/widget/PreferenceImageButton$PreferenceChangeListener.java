package com.google.apps.dots.android.newsstand.widget;

import android.view.View;

/**
 * Told by a {@link PreferenceImageButton} (bound under its DK_PREF_CHANGE_LISTENER key) after a
 * click has toggled and stored its boolean preference.
 */
public interface PreferenceImageButton$PreferenceChangeListener {
  /** {@code fromUser} is true when a click on {@code view} made the change. */
  void onPreferenceChanged(View view, String prefKey, boolean fromUser);
}
