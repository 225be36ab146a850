package com.google.apps.dots.android.newsstand.preference;

import com.google.apps.dots.android.modules.preferences.Preferences;

/** Base class for automatically initializing and binding preference elements. */
public abstract class PreferenceInitializer {

  protected final Preferences prefs;
  protected final String prefKey;

  /**
   * Neither argument is checked; subclasses pass the key they register listeners under.
   */
  public PreferenceInitializer(Preferences preferences, String key) {
    this.prefs = preferences;
    this.prefKey = key;
  }

  /** Updates the corresponding UI element of the preference. */
  protected abstract void update();
}
