package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.common.collect.ImmutableList;

/** Gives the traces that are running now, as traces or as trace records. */
public interface PrimesActiveTraceProvider {
    ImmutableList getActiveTraces();

    ImmutableList getActiveTraceRecords();
}
