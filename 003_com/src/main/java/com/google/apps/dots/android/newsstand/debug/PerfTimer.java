package com.google.apps.dots.android.newsstand.debug;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;
import com.google.common.primitives.Longs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link PerfTimer} is a class used to capture and report on related sequences of events for the
 * purposes of performance debugging and analysis.
 * <p>
 * Capture of a timing event starts with a call to {@code start()} and ends with a call to {@code
 * end()} with matching names. After the end of an event has been captured, the {@link TimingEvent}
 * is available via {@link #getAllEvents()}.
 * <p>
 * By default, calls to {@code start()} and {@code end()} for a given event name are idempotent, i.e
 * subsequent calls to {@code start()} for an event that has already started are ignored; likewise,
 * subsequent calls to {@code end()} for an event that has already ended are ignored.
 */
public abstract class PerfTimer {
  /** Mapping of an event name and optional URL for a request. */
  public static final class EventKey implements Comparable<EventKey> {
    /**
     * Name and url together form the identity. A nameOnly key never equals a URL key with the same
     * name, because its url is null.
     */
    public final String name;
    public final String url;

    private EventKey(String name, String url) {
      this.name = name;
      this.url = url;
    }

    /** Creates a key with the given name and no URL. */
    public static EventKey nameOnly(String name) {
      return new EventKey(name, null);
    }

    /** Creates a key with the given name and associated URL. */
    public static EventKey nameAndUrl(String name, String url) {
      return new EventKey(name, url);
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof EventKey)) {
        return false;
      }

      EventKey that = (EventKey) o;
      return Objects.equal(this.name, that.name)
          && Objects.equal(this.url, that.url);
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(name, url);
    }

    @Override
    public String toString() {
      return MoreObjects.toStringHelper(this)
          .add("name", name)
          .add("url", url)
          .toString();
    }

    @Override
    public int compareTo(EventKey other) {
      return ComparisonChain.start()
          .compare(this.name, other.name)
          .compare(this.url, other.url)
          .result();
    }
  }

  /** Additional metrics associated with a request. */
  public static final class TimingInfo {
    /**
     * Package-private so PerfTimerStartTimeOrdering can reuse it.
     */
    static final Comparator<TimingInfo> START_TIME_COMPARATOR = new Comparator<TimingInfo>() {
      @Override
      public int compare(TimingInfo o1, TimingInfo o2) {
        return Longs.compare(o1.getStart(), o2.getStart());
      }
    };

    private static final Comparator<TimingInfo> END_TIME_COMPARATOR = new Comparator<TimingInfo>() {
      @Override
      public int compare(TimingInfo o1, TimingInfo o2) {
        return Longs.compare(o1.getLatestTime(), o2.getLatestTime());
      }
    };

    // Long.MIN_VALUE marks a missing end time.
    private long endMs = Long.MIN_VALUE;

    private final long startMs;
    private final Integer startThreadId;
    private Integer endThreadId;

    private Long sizeUp;
    private Long sizeDown;

    /**
     * The thread id may be null when the subclass supplies none.
     */
    private TimingInfo(long startTimeMs, Integer startThreadId) {
      startMs = startTimeMs;
      this.startThreadId = startThreadId;
    }

    private void setEnd(long end) {
      endMs = end;
    }

    /** Get the start time, in milliseconds */
    public long getStart() {
      return startMs;
    }

    /** Returns whether an end has been recorded for this timing event. */
    public boolean hasEnd() {
      return endMs != Long.MIN_VALUE;
    }

    /** Get the end time, in milliseconds. May be undefined. */
    public long getEnd() {
      // Returns Long.MIN_VALUE when no end was recorded, so check hasEnd() first.
      return endMs;
    }

    /** Get either the end time, if it is present, or the start time */
    public long getLatestTime() {
      // With start 1000 and no end this gives 1000. With end 1250 it gives 1250.
      return hasEnd() ? getEnd() : getStart();
    }

    /** Get the duration of this event, in milliseconds */
    public long getDuration() {
      // Start 1000 and end 1250 give 250. No end, or an end not after the start, gives 0.
      return endMs > startMs ? endMs - startMs : 0;
    }

    public void setSizeUp(long sizeUp) {
      this.sizeUp = sizeUp;
    }

    public boolean hasSizeUp() {
      return sizeUp != null;
    }

    public Long getSizeUp() {
      return sizeUp;
    }

    public void setSizeDown(long sizeDown) {
      this.sizeDown = sizeDown;
    }

    public boolean hasSizeDown() {
      return sizeDown != null;
    }

    public Long getSizeDown() {
      return sizeDown;
    }

    public boolean hasStartThreadId() {
      return startThreadId != null;
    }

    public Integer getStartThreadId() {
      return startThreadId;
    }

    public void setEndThreadId(int threadId) {
      this.endThreadId = threadId;
    }

    public boolean hasEndThreadId() {
      return endThreadId != null;
    }

    public Integer getEndThreadId() {
      return endThreadId;
    }

    @Override
    public String toString() {
      return MoreObjects.toStringHelper(this)
          .add("start", startMs)
          .add("end", hasEnd() ? Long.valueOf(endMs) : null)
          .add("duration", getDuration())
          .add("sizeUp", getSizeUp())
          .add("sizeDown", getSizeDown())
          .add("startThread", getStartThreadId())
          .add("endThread", getEndThreadId())
          .omitNullValues()
          .toString();
    }
  }

  /** Mapping of an event key and it's timing information for reporting and comparison. */
  public static final class TimingEvent {
    private final String name;
    private final String url;
    private final TimingInfo timingInfo;

    public TimingEvent(EventKey key, TimingInfo timingInfo) {
      this.name = key.name;
      this.url = key.url;
      this.timingInfo = timingInfo;
    }

    public String getName() {
      return name;
    }

    public String getUrl() {
      return url;
    }

    public TimingInfo getTimingInfo() {
      return timingInfo;
    }
  }

  /** Map of event keys to timings for events that have not yet completed. */
  private final Map<EventKey, TimingInfo> openEvents =
      Collections.synchronizedMap(new LinkedHashMap<EventKey, TimingInfo>());

  /** List of events that have completed. */
  private final List<TimingEvent> closedEvents =
      Collections.synchronizedList(new ArrayList<TimingEvent>());

  /**
   * Get the timestamp, in milliseconds, to be used in offsets for timing capture.
   *
   * @return long timestamp, in milliseconds.
   */
  protected abstract long getTime();

  /**
   * Returns the identifier for the thread or {@code null}.
   */
  protected abstract Integer getThreadId();

  /**
   * Name of the perf timer.
   */
  private final String timerName;

  public PerfTimer(String timerName) {
    this.timerName = timerName;
  }

  private boolean start(EventKey key) {
    return start(key, getTime(), true);
  }

  /**
   * With keepExisting, an already open key keeps its first start and this returns false. Without
   * it, the entry is replaced and the timer restarts. The check and put hold the map's own lock,
   * the mutex synchronizedMap uses, so no other call slips in between.
   */
  private boolean start(EventKey key, long startTime, boolean keepExisting) {
    boolean added = true;
    if (keepExisting) {
      synchronized (openEvents) {
        if (!openEvents.containsKey(key)) {
          openEvents.put(key, new TimingInfo(startTime, getThreadId()));
        } else {
          added = false;
        }
      }
    } else {
      openEvents.put(key, new TimingInfo(startTime, getThreadId()));
    }
    return added;
  }

  /**
   * Sizes attach only while the event is open. After end() they are warned about and dropped.
   */
  private void setSizeUp(EventKey key, long sizeUp) {
    synchronized (openEvents) {
      if (!openEvents.containsKey(key)) {
        warn("Attempted to set sizeUp without entry for %s : %s", timerName, key);
      } else {
        openEvents.get(key).setSizeUp(sizeUp);
      }
    }
  }

  private void setSizeDown(EventKey key, long sizeDown) {
    synchronized (openEvents) {
      if (!openEvents.containsKey(key)) {
        warn("Attempted to set sizeDown without entry for %s : %s", timerName, key);
      } else {
        openEvents.get(key).setSizeDown(sizeDown);
      }
    }
  }

  private boolean end(EventKey key) {
    return end(key, getTime(), true);
  }

  /**
   * Closing removes the key from openEvents. A later end() for it then warns and returns false,
   * and a later start() opens a fresh event that closes into a second TimingEvent.
   */
  private boolean end(EventKey key, long endTime, boolean keepExisting) {
    TimingEvent closedEvent = null;
    synchronized (openEvents) {
      TimingInfo info = openEvents.get(key);
      if (info == null) {
        warn("Attempted to set end time without start time for %s : %s", timerName, key);
        return false;
      }
      // If we're keeping an existing end and there's already one, do nothing.
      // Otherwise, close the event.
      if (keepExisting && info.hasEnd()) {
        return false;
      } else {
        info.setEnd(endTime);
        Integer endThreadId = getThreadId();
        if (endThreadId != null) {
          info.setEndThreadId(endThreadId);
        }
        closedEvent = new TimingEvent(key, info);
      }
      openEvents.remove(key);
    }
    // The closed event is added after the openEvents lock is released, so the two locks are never
    // held together here.
    if (closedEvent != null) {
      synchronized (closedEvents) {
        closedEvents.add(closedEvent);
      }
      return true;
    }
    return false;
  }

  /**
   * Start time record for base + event.
   */
  public final void start(String eventBase) {
    checkNotNull(eventBase);
    start(EventKey.nameOnly(eventBase));
  }

  /** Start a timing event based on eventBase and url */
  public final void startWithUrl(String eventBase, String url) {
    checkNotNull(eventBase);
    checkNotNull(url);
    start(EventKey.nameAndUrl(eventBase, url));
  }

  /**
   * End time record for base + event.
   */
  public final void end(String eventBase) {
    checkNotNull(eventBase);
    end(EventKey.nameOnly(eventBase));
  }

  /** End a timer event based on eventBase and url */
  public final void endWithUrl(String eventBase, String url) {
    checkNotNull(eventBase);
    checkNotNull(url);
    end(EventKey.nameAndUrl(eventBase, url));
  }

  /**
   * Backdates a start time for an event and ends it at the current time.
   * @throws NullPointerException if {@code eventBase} is null.
   */
  public final void backdate(String eventBase, long startTime) {
    checkNotNull(eventBase);
    // The end time is read before taking the lock.
    long endTime = getTime();
    EventKey key = EventKey.nameOnly(eventBase);
    // Holding the lock across both calls keeps other threads off this key in between. If the key
    // was already open, its earlier start is kept and it closes at endTime.
    synchronized (openEvents) {
      start(key, startTime, true);
      end(key, endTime, true);
    }
  }

  public final void setSizeUpWithUrl(String eventBase, String url, long sizeUp) {
    checkNotNull(eventBase);
    checkNotNull(url);
    setSizeUp(EventKey.nameAndUrl(eventBase, url), sizeUp);
  }

  public final void setSizeDownWithUrl(String eventBase, String url, long sizeDown) {
    checkNotNull(eventBase);
    checkNotNull(url);
    setSizeDown(EventKey.nameAndUrl(eventBase, url), sizeDown);
  }

  /**
   * Throws a NullPointerException with no message.
   */
  protected <T> T checkNotNull(T obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
    return obj;
  }

  /**
   * Receives String.format-style arguments.
   */
  protected void warn(String warningFormat, Object... args) {
    // No-op. Subclasses may override.
  }

  /** Collect all timing events. */
  public List<TimingEvent> getAllEvents() {
    // Returns a snapshot: closed events in the order they ended, then open ones in start order
    // without an end. The TimingInfo objects are shared, not copied.
    List<TimingEvent> all = new ArrayList<>();
    synchronized (closedEvents) {
      all.addAll(closedEvents);
    }
    synchronized (openEvents) {
      // Iterating a synchronizedMap view requires holding the map's lock.
      for (Map.Entry<EventKey, TimingInfo> entry : openEvents.entrySet()) {
        all.add(new TimingEvent(entry.getKey(), entry.getValue()));
      }
    }
    return all;
  }

  /**
   * Each collection is cleared under its own lock, so the two clears are not one atomic step.
   */
  public void clearAllEvents() {
    synchronized (closedEvents) {
      closedEvents.clear();
    }
    synchronized (openEvents) {
      openEvents.clear();
    }
  }

  @Override
  public String toString() {
    // toString of each synchronized collection locks that collection while rendering.
    return MoreObjects.toStringHelper(this)
        .add("name", timerName)
        .add("openEvents", openEvents)
        .add("closedEvents", closedEvents)
        .toString();
  }
}
