package com.google.apps.dots.android.modules.gcm;

import android.app.ActivityManager;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;

/** Whether this device may register for push messages. */
public final class GcmUtil {
  public final Preferences prefs;
  public final ServerUris serverUris;

  public GcmUtil(Preferences prefs, ServerUris serverUris) {
    this.prefs = prefs;
    this.serverUris = serverUris;
  }

  /** Registration is skipped under monkey testing, as the app's push registration always was. */
  public final boolean isGcmRegistrationAllowed() {
    return !ActivityManager.isUserAMonkey();
  }
}
