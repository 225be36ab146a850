/*
 * Timer service that does nothing and also counts as a CustomDurationMetricService. Every start,
 * startGlobal and cancelGlobal call returns the shared EMPTY_TIMER and ignores its arguments.
 * Every stop call returns an already-completed future holding null.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class NoopTimerMetricService extends TimerMetricService implements CustomDurationMetricService {
    @Override
    public final TimerEvent start() {
        return TimerEvent.EMPTY_TIMER;
    }

    @Override
    public final TimerEvent startGlobal(NoPiiString eventName) {
        return TimerEvent.EMPTY_TIMER;
    }

    @Override
    public final TimerEvent cancelGlobal(NoPiiString eventName) {
        return TimerEvent.EMPTY_TIMER;
    }

    @Override
    public final ListenableFuture stopGlobalAsFuture$ar$edu$ar$ds$b4ab5df6_0(NoPiiString eventName) {
        // The future is already done, so callers that wait on it never block.
        return ImmediateFuture.NULL;
    }

    @Override
    public final ListenableFuture stopAsFuture$ar$edu$ar$ds$b8e0e4d6_0(TimerEvent timerEvent, NoPiiString eventName) {
        return ImmediateFuture.NULL;
    }
}
