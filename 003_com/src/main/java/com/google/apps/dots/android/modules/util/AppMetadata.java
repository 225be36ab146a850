package com.google.apps.dots.android.modules.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Holds values that identify the application: its name, analytics id and version.
 */
public class AppMetadata {
  // The context this metadata was created with.
  public final Context context;

  // The user-visible name of the application; e.g. "Fooo".
  public final String appName;

  // The system analytics id, read from resources.
  public final String systemAnalyticsId;

  // The version name of the application.
  public final String versionName;

  // The version code of the application.
  public final int versionCode;

  // The resource id for the release string.
  public final int releaseStringResId;

  /**
   * App name and analytics id are resolved once here, and a bad resource id throws at
   * construction. releaseStringResId is stored without being resolved.
   */
  public AppMetadata(Context context, int appNameResId, int analyticsIdResId, String versionName,
                     int versionCode, int releaseStringResId) {
    this.context = context;
    Resources r = context.getResources();
    this.appName = r.getString(appNameResId);
    this.systemAnalyticsId = r.getString(analyticsIdResId);
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.releaseStringResId = releaseStringResId;
  }
}
