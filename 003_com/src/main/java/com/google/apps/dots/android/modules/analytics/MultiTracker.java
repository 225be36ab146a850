/*
 * Fans analytics events out to two lists of NSTrackers, internal and publisher, and offers a
 * guarded flush for each tracker. The constructor copies both tracker lists but keeps
 * additionalFlushers as given; MultiTracker$1 reads these fields when it flushes.
 * sendEventToTrackersList delivers the event to each tracker on the passed list. A tracker that
 * throws is logged and skipped, so the rest still receive the event.
 */
package com.google.apps.dots.android.modules.analytics;

import android.accounts.Account;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.common.base.Supplier;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import java.util.Iterator;
import java.util.List;

public final class MultiTracker {
  public static final Logd LOGD = Logd.get(MultiTracker.class);
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/analytics/MultiTracker");
  public final Supplier accountSupplier;
  public final List additionalFlushers;
  public final List internalTrackers;
  public final List publisherTrackers;

  public MultiTracker(List list, List list2, List additionalFlushers, Supplier accountSupplier) {
    // Lists.newArrayList copies, so later changes to the caller's lists do not reach these.
    this.internalTrackers = Lists.newArrayList(list);
    this.publisherTrackers = Lists.newArrayList(list2);
    this.additionalFlushers = additionalFlushers;
    this.accountSupplier = accountSupplier;
  }

  /**
   * Catches every Throwable and logs a warning, so one failing tracker cannot end a loop that
   * flushes several.
   */
  public static final void safeFlushAnalyticsEventsHelper$ar$ds$b8d27237_0(NSTracker nsTracker) {
    try {
      nsTracker.flushAnalyticsEvents$ar$ds();
    } catch (Throwable e) {
      LOGD.w(e);
    }
  }

  public final void sendEventToTrackersList$ar$ds(List trackers, Account account, String arg, DotsShared$AnalyticsEvent analyticsEvent, Trackable trackable) {
    Iterator it = trackers.iterator();
    while (it.hasNext()) {
      NSTracker nsTracker = (NSTracker) it.next();
      // The tracker must report itself eligible, and the trackable must not ignore it. trackable
      // is dereferenced and so must be non-null. A failure in one tracker is logged with its class
      // name and the loop continues.
      if (nsTracker.isEligible$ar$ds(trackable) && !trackable.shouldIgnoreTracker(nsTracker)) {
        try {
          nsTracker.trackEvent$ar$ds(account, arg, analyticsEvent);
        } catch (Throwable e) {
          logger.atSevere().withCause(e).withInjectedLogSite("com/google/apps/dots/android/modules/analytics/MultiTracker", "sendEventToTrackersList", 76, "MultiTracker.java").log("error tracking event in NSTracker: %s", nsTracker.getClass().getSimpleName());
          // A null event is still passed to trackEvent. This check only keeps the extra log line
          // from dereferencing it.
          if (analyticsEvent != null) {
            logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/analytics/MultiTracker", "sendEventToTrackersList", 79, "MultiTracker.java").log("Event: action %s", analyticsEvent.action_);
          }
        }
      }
    }
  }
}
