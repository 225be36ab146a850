package com.google.apps.dots.android.modules.analytics.ga;

import android.content.Context;

import com.google.apps.dots.android.modules.util.logd.Logd;

/** What the Google Analytics flush needs: the application context it reaches GA through, and a log. */
public final class GATrackerUtil {
  public final Logd logd = Logd.get(GATrackerUtil.class);
  public final Context appContext;

  public GATrackerUtil(Context appContext) {
    this.appContext = appContext;
  }
}
