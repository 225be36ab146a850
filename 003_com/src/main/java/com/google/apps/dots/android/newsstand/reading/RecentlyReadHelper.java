package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * Helper for recently read articles, backed by {@link Preferences}.
 */
public final class RecentlyReadHelper {
  /**
   * The preferences this helper is built with. The class adds no behavior of its own.
   */
  public final Preferences prefs;

  public RecentlyReadHelper(Preferences prefs) {
    this.prefs = prefs;
  }
}
