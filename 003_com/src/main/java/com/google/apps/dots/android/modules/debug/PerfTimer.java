/*
 * Times keyed events. Each start records an open TimingInfo under its key. Each end stamps the end
 * time and thread on that info, then moves it as a TimingEvent into closedEvents. Subclasses
 * supply the clock and thread id. The overloads that take a time let callers pass their own
 * timestamps.
 */
package com.google.apps.dots.android.modules.debug;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple component to time events. Timing events are identified by a key and have a start and
 * finish time.
 */
public abstract class PerfTimer {

  public final String timerName;

  // Currently open events, and the timing info of those events.
  public final Map<PerfTimer$EventKey, PerfTimer$TimingInfo> openEvents =
      DesugarCollections.synchronizedMap(new LinkedHashMap<PerfTimer$EventKey, PerfTimer$TimingInfo>());

  /**
   * Completed events in the order they ended; only the end method appends here.
   */
  public final List<PerfTimer$TimingEvent> closedEvents =
      DesugarCollections.synchronizedList(new ArrayList<PerfTimer$TimingEvent>());

  public PerfTimer() {
    timerName = "internalTimer";
  }

  /**
   * Read once at start and once at end, so one event can record two different threads.
   */
  protected abstract Integer getThreadId();

  public abstract long getTime();

  public void warn(String format, Object... args) {
    throw null;
  }

  public final void start$ar$ds$f76f0029_0(PerfTimer$EventKey key) {
    start$ar$ds$26e162f3_0(key, getTime());
  }

  public final void end$ar$ds(PerfTimer$EventKey key) {
    end$ar$ds$2181df7_0(key, getTime());
  }

  public final void start$ar$ds$26e162f3_0(PerfTimer$EventKey key, long time) {
    if (openEvents == null) {
      return;
    }
    synchronized (openEvents) {
      // A repeated start on a key that is still open is ignored, so the first time is kept. For
      // example, starts at 100 and 150 followed by an end at 300 give a duration of 200.
      if (!openEvents.containsKey(key)) {
        openEvents.put(key, new PerfTimer$TimingInfo(time, getThreadId()));
      }
    }
  }

  public final void end$ar$ds$2181df7_0(PerfTimer$EventKey key, long time) {
    if (openEvents == null) {
      return;
    }
    PerfTimer$TimingEvent completedEvent = null;
    // Lookup, stamping and removal happen under one lock, so concurrent ends on one key produce at
    // most one closed event.
    synchronized (openEvents) {
      PerfTimer$TimingInfo timingInfo = openEvents.get(key);
      if (timingInfo == null) {
        warn("Attempted to set end time without start time for %s : %s", timerName, key);
        return;
      }

      if (!timingInfo.hasEnd()) {
        timingInfo.endMs = time;
        timingInfo.endThreadId = getThreadId();
        completedEvent = new PerfTimer$TimingEvent(key, timingInfo);
        openEvents.remove(key);
      }
    }
    if (completedEvent != null) {
      synchronized (closedEvents) {
        // The closed list is updated after the map lock is released, so the two locks are never
        // held together.
        closedEvents.add(completedEvent);
      }
    }
  }

  @Override
  public final String toString() {
    MoreObjects$ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.addHolder$ar$ds$765292d4_0("name", timerName);
    toStringHelper.addHolder$ar$ds$765292d4_0("openEvents", openEvents);
    toStringHelper.addHolder$ar$ds$765292d4_0("closedEvents", closedEvents);
    return toStringHelper.toString();
  }
}
