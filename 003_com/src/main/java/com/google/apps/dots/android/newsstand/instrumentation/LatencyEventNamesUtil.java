/*
 * Builds latency event names: numbered refresh names for two list classes, and Cold- or
 * Warm-prefixed names that depend on how often a base name has been requested.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.home.library.news.LibraryV4List;
import com.google.apps.dots.android.newsstand.readnow.ReadNowList;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Provides event names related to latency monitoring events. */
public final class LatencyEventNamesUtil {
  /**
   * Shared by all callers and starting at 1, so each refresh name gets a distinct, increasing
   * count.
   */
  private static final AtomicInteger refreshCounter = new AtomicInteger(1);
  private static final Map eventStatusMap = new HashMap<>();


  /**
   * Must run off the main thread and returns null for any target other than LibraryV4List or
   * ReadNowList. For ReadNowList with getFresh true, counter 1 and transaction 42, the result is
   * 'Refresh ReadNowList, getFresh: true_1_42'.
   */
  public static synchronized String getCDLRefreshEventName(
      Class target, boolean getFresh, int transactionId) {
    AsyncUtil.checkNotMainThread();
    if (!target.equals(LibraryV4List.class) && !target.equals(ReadNowList.class)) {
      return null;
    }
    int count = refreshCounter.getAndIncrement();
    return String.format(Locale.US, "%s %s, getFresh: %s_%d_%d",
        "Refresh", target.getSimpleName(), getFresh, count, transactionId);
  }

  /**
   * The first two calls for a base name return the Cold prefix, moving its status from COLD to
   * RUNNING_COLD and then to WARM; every later call returns the Warm prefix.
   */
  public static String getEventNameByStatus(String baseEvent) {
    EventStatus status =
        (EventStatus) eventStatusMap.get(baseEvent);
    if (status == null) {
      status = EventStatus.COLD;
    }
    switch (status) {
      case COLD:
        eventStatusMap.put(baseEvent, EventStatus.RUNNING_COLD);
        return "Cold".concat(baseEvent);
      case RUNNING_COLD:
        eventStatusMap.put(baseEvent, EventStatus.WARM);
        return "Cold".concat(baseEvent);
      case WARM:
        return "Warm".concat(baseEvent);
      default:
        throw new RuntimeException(null, null);
    }
  }
}
