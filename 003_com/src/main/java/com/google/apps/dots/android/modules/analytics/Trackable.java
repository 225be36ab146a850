package com.google.apps.dots.android.modules.analytics;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;

public interface Trackable {
  AnalyticsBase$ContextualAnalyticsEventImpl fromView$ar$class_merging(View view);

  /** fromView$ar$class_merging under the name callers use. */
  default AnalyticsBase$ContextualAnalyticsEventImpl fromView(View view) {
    return fromView$ar$class_merging(view);
  }

  /** This event in the context of the view's path, extended by the given path. */
  AnalyticsBase$ContextualAnalyticsEventImpl fromViewExtendedByA2Path(View view, A2Path a2Path);

  /** This event in the context that an event provider took from its view. */
  Trackable$ContextualAnalyticsEvent fromProviderContext(A2Context a2Context);

  boolean hasDedupeExpired();

  boolean isDedupable();

  /**
   * MultiTracker skips a tracker when this returns true, even if the tracker is eligible.
   */
  boolean shouldIgnoreTracker(NSTracker nsTracker);
}
