package com.google.android.libraries.performance.primes;

/** The older name of a timer: a {@link com.google.android.libraries.performance.primes.metrics.timer.TimerEvent} started now. */
public class TimerEvent extends com.google.android.libraries.performance.primes.metrics.timer.TimerEvent {
    public TimerEvent() {
        super();
    }

    /** A timer started now. */
    public static TimerEvent newTimer() {
        return new TimerEvent();
    }
}
