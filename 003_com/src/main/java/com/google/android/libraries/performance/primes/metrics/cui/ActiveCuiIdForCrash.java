package com.google.android.libraries.performance.primes.metrics.cui;

/** The id of the critical user interaction in progress, which a crash report names; none by default. */
public final class ActiveCuiIdForCrash {
    public volatile String activeCuiId;
}
