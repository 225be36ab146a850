package com.google.android.libraries.performance.primes.metrics.cui;

import dagger.internal.Factory;

/** Builds the holder of the active interaction's id. */
public final class ActiveCuiIdForCrash_Factory implements Factory<ActiveCuiIdForCrash> {
    @Override
    public final ActiveCuiIdForCrash get() {
        return new ActiveCuiIdForCrash();
    }
}
