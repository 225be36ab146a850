package com.google.android.libraries.performance.primes.metrics.core.perfetto;

import com.google.common.base.Ticker;

/** Triggers system trace collection; the ticker times the triggers. */
public final class PerfettoTrigger {
    public final Ticker ticker;

    public PerfettoTrigger(Ticker ticker) {
        this.ticker = ticker;
    }
}
