/*
 * Orders TimingInfo objects by ascending start time, using the start-time comparator with Guava's
 * Ordering helpers.
 */
package com.google.apps.dots.android.newsstand.debug;

import com.google.common.collect.Ordering;

class PerfTimerStartTimeOrdering extends Ordering<PerfTimer.TimingInfo> {

  @Override
  public int compare(PerfTimer.TimingInfo left, PerfTimer.TimingInfo right) {
    return PerfTimer.TimingInfo.START_TIME_COMPARATOR.compare(left, right);
  }
}
