/*
 * Implements the World Cup analytics interface by building a trackable event from the given root
 * view and tracking it at once. Page-end and view-seen events carry a dwell time, while click
 * events extend the view's path with an extra A2 path.
 */
package com.google.apps.dots.android.newsstand.analytics;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.PageViewEvent;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;

public final class WorldCupAnalyticsImpl implements WorldCupAnalytics {

  @Override
  public void logPageEndEvent(View rootView, long dwellTime, int pageType) {
    new PageViewEvent(true, pageType).fromView(rootView).track(dwellTime, false);
  }

  @Override
  public void logViewEndEvent(View rootView, long dwellTime) {
    // The null is cast to Integer so the compiler knows which parameter type it matches.
    new ViewSeenEvent(true, (Integer) null).fromView(rootView).track(dwellTime, false);
  }

  @Override
  public void logViewClickEvent(View rootView, A2Path extendedPath) {
    new ViewClickEvent().fromViewExtendedByA2Path(rootView, extendedPath).track(false);
  }
}
