/*
 * Holds the dependencies that the registration stages share: the app context, the GCM client,
 * preferences and the app version code.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Encapsulates the GCM registration process.
 */
public final class NSGcmInteractor {

  /**
   * Shared logger, also used by the other registration classes.
   */
  public static final Logd LOGD = Logd.get("NSGcmInteractor");

  public final Context appContext;
  public final NSGcmClient nsGcmClient;
  public final Preferences prefs;
  /**
   * Read once at construction. ResetInstanceIdFunction compares it with the stored version, and
   * GcmRegistrationFunction stores it with the token.
   */
  public final int appVersion;

  public NSGcmInteractor(NSGcmClient nsGcmClient, Preferences prefs) {
    appContext = NSDepend.appContext();
    this.appVersion = VersionUtil.getVersionCode(appContext);
    Preconditions.checkNotNull(nsGcmClient);
    this.nsGcmClient = nsGcmClient;
    Preconditions.checkNotNull(prefs);
    this.prefs = prefs;
  }

}
