/*
 * Filters latency events by name and run state and records the accepted ones in a private
 * PerfTimer, reading and clearing its openEvents map and closedEvents list directly. A fixed set
 * of launch, config, read-now and HTTP event names passes isValidForInternalTimer, and so does any
 * name beginning with Refresh. Start and end calls are recorded only when the caller passes run
 * state 2. Backdating accepts states 1 and 2 and records a finished span in one step. Optional
 * sizes are attached to the open entry keyed by event name and instance key, and
 * flushLatencyEvents discards everything recorded so far.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import android.os.SystemClock;

import com.google.apps.dots.android.modules.debug.PerfTimer;
import com.google.apps.dots.android.modules.debug.PerfTimer$EventKey;
import com.google.apps.dots.android.modules.debug.PerfTimer$TimingInfo;
import com.google.apps.dots.android.modules.instrumentation.NSTimer;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Map;

/**
 * An {@link NSTimer} implementation that forwards latency events to the internal {@link PerfTimer},
 * filtering out those it does not recognize.
 */
public final class InternalTimer implements NSTimer {
  public static final Logd LOGD = Logd.get(InternalTimer.class);

  /**
   * Each InternalTimer owns its own PerfTimer; every synchronized block below locks this timer's
   * openEvents map or closedEvents list.
   */
  private final PerfTimer timer = new InternalTimer$InternalPerfTimer();

  private final ImmutableSet trackedEvents =
      ImmutableSet.of(
          "LaunchToNSApplication-onCreate",
          "StartActivity",
          "StartActivity-ResumedFromAuth",
          "ClientConfig-request",
          "ClientConfig-http",
          "StartActivity-getAuthToken",
          "StartActivity-navigateToTarget",
          "AuthHelper-getAuthToken",
          "HomeIntentBuilder",
          "HomeActivity-launch",
          "ReadNowList-http",
          "StartToReadNow",
          "ReadNowToCardAttach",
          "HomeActivityLaunchToCardAttachToRV",
          "Application Launch",
          "HTTP",
          "Refresh");

  /**
   * Returns true for an exact member of trackedEvents or for any name starting with Refresh.
   * Generated names such as 'Refresh ReadNowList, getFresh: true_1_42' therefore pass, even though
   * only the bare 'Refresh' is in the set.
   */
  private boolean isValidForInternalTimer(String str) {
    return trackedEvents.contains(str) ||
        // Match prefix of Refresh events.
        str.startsWith("Refresh");
  }

  @Override
  public void backdate$ar$edu$ar$ds(long backdateTime, int runState) {
    // Run states other than 1 and 2 drop the backdate without recording anything.
    if (runState != 2 && runState != 1) {
      return;
    }
    // The recorded span runs from backdateTime to the current elapsedRealtime; for example, a
    // backdateTime of 1000 and a current value of 1850 bracket 850 ms.
    if (isValidForInternalTimer("LaunchToNSApplication-onCreate")) {
      long endTime = SystemClock.elapsedRealtime();
      PerfTimer$EventKey key = new PerfTimer$EventKey("LaunchToNSApplication-onCreate", null);
      // Start and end happen under one lock on openEvents, so no other thread that also locks it
      // sees the entry half-open.
      synchronized (timer.openEvents) {
        timer.start$ar$ds$26e162f3_0(key, backdateTime);
        timer.end$ar$ds$2181df7_0(key, endTime);
      }
    }
  }

  /**
   * Cancellation is ignored, so a span already recorded here stays in the timer, such as the
   * backdated launch span that backdateEvent cancels right after recording it.
   */
  @Override
  public void cancel(String timerEvent) {}

  @Override
  public void end$ar$edu(String timerEvent, int runState) {
    // Ends only in run state 2 and only for accepted names; the key carries no instance key, so it
    // pairs with a start made through start$ar$edu.
    if (runState == 2 && isValidForInternalTimer(timerEvent)) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(timerEvent);
      timer.end$ar$ds(new PerfTimer$EventKey(timerEvent, null));
    }
  }

  @Override
  public void end$ar$edu$a81d8c61_0(
      String timerEvent, String eventInstanceKey, Long sizeDown, int runState) {
    if (runState == 2 && isValidForInternalTimer(timerEvent)) {
      // sizeDown is written onto the open entry before end is called for the same key. A missing
      // entry only logs a warning, and the end call below still runs.
      if (sizeDown != null) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(eventInstanceKey);
        PerfTimer$EventKey key = new PerfTimer$EventKey(timerEvent, eventInstanceKey);
        Map openEvents = timer.openEvents;
        synchronized (openEvents) {
          if (!openEvents.containsKey(key)) {
            timer.warn("Attempted to set sizeDown without entry for %s : %s", timer.timerName, key);
          } else {
            ((PerfTimer$TimingInfo) openEvents.get(key)).sizeDown = sizeDown;
          }
        }
      }
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(eventInstanceKey);
      timer.end$ar$ds(new PerfTimer$EventKey(timerEvent, eventInstanceKey));
    }
  }

  @Override
  public void flushLatencyEvents() {
    // Clear all of the recorded timings.
    List closedEvents = timer.closedEvents;
    // Closed events are cleared before open ones, each under its own lock, so the two clears are
    // not one atomic step.
    synchronized (closedEvents) {
      closedEvents.clear();
    }
    Map openEvents = timer.openEvents;
    synchronized (openEvents) {
      openEvents.clear();
    }
  }

  @Override
  public void start$ar$edu(String timerEvent, int runState) {
    if (runState == 2 && isValidForInternalTimer(timerEvent)) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(timerEvent);
      timer.start$ar$ds$f76f0029_0(new PerfTimer$EventKey(timerEvent, null));
    }
  }

  @Override
  public void start$ar$edu$a81d8c61_0(
      String timerEvent, String eventInstanceKey, Long sizeUp, int runState) {
    // The entry is started first so that the sizeUp lookup below can find it; with sizeUp null,
    // only the start happens.
    if (runState == 2 && isValidForInternalTimer(timerEvent)) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(eventInstanceKey);
      timer.start$ar$ds$f76f0029_0(new PerfTimer$EventKey(timerEvent, eventInstanceKey));
      if (sizeUp != null) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(eventInstanceKey);
        PerfTimer$EventKey key = new PerfTimer$EventKey(timerEvent, eventInstanceKey);
        Map openEvents = timer.openEvents;
        synchronized (openEvents) {
          if (!openEvents.containsKey(key)) {
            timer.warn("Attempted to set sizeUp without entry for %s : %s", timer.timerName, key);
          } else {
            ((PerfTimer$TimingInfo) openEvents.get(key)).sizeUp = sizeUp;
          }
        }
      }
    }
  }
}
