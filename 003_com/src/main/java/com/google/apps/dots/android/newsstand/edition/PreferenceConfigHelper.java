package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * The user's preferred navigation: the edition the app opens on, kept in the preferences as the
 * edition's proto string (as the deferred-sync editions are kept).
 */
final class PreferenceConfigHelper {
  static final String PREFERRED_NAV_KEY = "preferredNav";

  private PreferenceConfigHelper() {}

  public static void setPreferredNav(Context context, Edition edition) {
    NSInject.get(Preferences.class).setString(PREFERRED_NAV_KEY, edition.toProtoString());
  }
}
