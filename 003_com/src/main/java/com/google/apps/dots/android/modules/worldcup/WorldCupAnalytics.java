package com.google.apps.dots.android.modules.worldcup;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;

/**
 * Logs view analytics: page end with duration and offscreen distance, clicks along an `A2Path`,
 * and view end.
 */
public interface WorldCupAnalytics {

  void logPageEndEvent(final View view, long durationMillis, int maxOffscreenDistance);

  void logViewClickEvent(View view, A2Path path);

  void logViewEndEvent(View view, long durationMillis);
}
