package com.google.apps.dots.android.modules.server;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/**
 * What picks the image quality bucket of a request: the account's data saver setting and the
 * current network (read by the attachment store).
 */
public final class FifeQualityBuckets {
  public final Preferences prefs;
  public final NSConnectivityManager connectivityManager;

  public FifeQualityBuckets(Preferences prefs, NSConnectivityManager connectivityManager) {
    this.prefs = prefs;
    this.connectivityManager = connectivityManager;
  }
}
