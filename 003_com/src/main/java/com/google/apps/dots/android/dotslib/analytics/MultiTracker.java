/*
 * Broadcasts start, trackEvent and stop to a fixed list of trackers, one after another on the
 * calling thread. An exception from one tracker stops the calls to those after it.
 */
package com.google.apps.dots.android.dotslib.analytics;

import com.google.common.collect.ImmutableList;
import com.google.protos.dots.DotsShared;

import java.util.List;
import java.util.Map;

/** Hands each call on to several trackers, in the order given. */
public class MultiTracker implements DotsTracker {
  private final List<DotsTracker> trackers;

  public MultiTracker(DotsTracker... trackers) {
    // Copied, so later changes to the array don't affect the list; a null tracker makes copyOf
    // throw.
    this.trackers = ImmutableList.copyOf(trackers);
  }

  @Override
  public void start(Map<String, String> extraTrackerInfo) {
    for (DotsTracker tracker : trackers) {
      tracker.start(extraTrackerInfo);
    }
  }

  @Override
  public void trackEvent(DotsShared.AnalyticsEvent analyticsEvent) {
    for (DotsTracker tracker : trackers) {
      tracker.trackEvent(analyticsEvent);
    }
  }

  @Override
  public void stop(Map<String, String> extraTrackerInfo) {
    for (DotsTracker tracker : trackers) {
      tracker.stop(extraTrackerInfo);
    }
  }
}
