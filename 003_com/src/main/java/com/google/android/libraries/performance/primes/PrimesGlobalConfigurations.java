package com.google.android.libraries.performance.primes;

import com.google.common.base.Supplier;

/** Settings for all metrics: the name of the app component metrics are reported for. */
public abstract class PrimesGlobalConfigurations {
    abstract Supplier<NoPiiString> getComponentNameSupplier();

    public static PrimesGlobalConfigurations$Builder newBuilder() {
        return new AutoValue_PrimesGlobalConfigurations$Builder();
    }
}
