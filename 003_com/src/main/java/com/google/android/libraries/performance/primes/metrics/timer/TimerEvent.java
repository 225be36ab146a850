package com.google.android.libraries.performance.primes.metrics.timer;

import android.os.SystemClock;

/**
 * A started timer: its start time and, once stopped, its end time (elapsed-realtime
 * milliseconds). {@link #EMPTY_TIMER} stands for a timer that records nothing.
 */
public class TimerEvent {
    public static final TimerEvent EMPTY_TIMER = new TimerEvent(-1L);

    public final long startMs;
    public volatile long endMs = -1L;
    public volatile int timerStatus$ar$edu = 1;

    public TimerEvent() {
        this(SystemClock.elapsedRealtime());
    }

    protected TimerEvent(long startMs) {
        this.startMs = startMs;
    }

    public static TimerEvent newTimer() {
        return new TimerEvent();
    }

    /** Marks the timer stopped now; a stopped timer keeps its first end time. */
    public final void stop() {
        if (endMs < 0 && this != EMPTY_TIMER) {
            endMs = SystemClock.elapsedRealtime();
        }
    }

    public final boolean isEmpty() {
        return this == EMPTY_TIMER || startMs < 0;
    }

    /** Milliseconds from start to stop, or to now while running. */
    public final long getDuration() {
        if (isEmpty()) {
            return 0L;
        }
        long end = endMs >= 0 ? endMs : SystemClock.elapsedRealtime();
        return end - startMs;
    }
}
