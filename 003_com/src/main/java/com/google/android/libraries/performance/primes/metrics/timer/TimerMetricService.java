package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Timers: a plain timer is started and handed back to stop; a global timer is kept here under its
 * event name, so it can be started and stopped from different places.
 */
public abstract class TimerMetricService {
    public abstract TimerEvent start();

    public abstract TimerEvent startGlobal(NoPiiString eventName);

    public abstract TimerEvent cancelGlobal(NoPiiString eventName);

    public abstract ListenableFuture stopGlobalAsFuture$ar$edu$ar$ds$b4ab5df6_0(NoPiiString eventName);

    public abstract ListenableFuture stopAsFuture$ar$edu$ar$ds$b8e0e4d6_0(TimerEvent timerEvent, NoPiiString eventName);

    // The String forms below are how the PrimesApi calls in; names are treated as constants.

    public final TimerEvent startGlobal(String eventName) {
        return startGlobal(new NoPiiString(eventName));
    }

    public final TimerEvent cancelGlobal(String eventName) {
        return cancelGlobal(new NoPiiString(eventName));
    }

    public final ListenableFuture stopGlobal$ar$edu$ar$ds$265c4491_0(String eventName) {
        return stopGlobalAsFuture$ar$edu$ar$ds$b4ab5df6_0(new NoPiiString(eventName));
    }

    public final ListenableFuture stop$ar$edu$ar$ds$de8ff0b3_0(TimerEvent timerEvent, String eventName) {
        return stopAsFuture$ar$edu$ar$ds$b8e0e4d6_0(timerEvent, new NoPiiString(eventName));
    }
}
