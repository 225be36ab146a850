package com.google.apps.dots.android.modules.util.version;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.magazines.R;

/** Class that holds the app metadata. */
public final class AppMetadata {

  public final Context context;

  /** The name of the application. */
  public final String appName;
  /** The application analytics id of the application. */
  public final String systemAnalyticsId;
  /** The version name of the application. */
  public final String versionName;
  /** The version code of the application. */
  public final int versionCode;

  /**
   * Reads the app name and analytics id from resources once, at construction. Version name and
   * code come from the caller, not from the package manager.
   */
  public AppMetadata(Context context, String versionName, int versionCode) {
    this.context = context;

    final Resources resources = context.getResources();
    this.appName = resources.getString(R.string.app_name);
    this.systemAnalyticsId = resources.getString(R.string.analytics_application_id);
    this.versionName = versionName;
    this.versionCode = versionCode;
  }
}
