/*
 * An immutable holder of the experimental configurations. The constructor stores its four
 * arguments as given, without null checks, and each accessor returns the stored object unchanged.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingConfigurations;
import com.google.common.base.Optional;

final class AutoValue_PrimesExperimentalConfigurations extends PrimesExperimentalConfigurations {
    /**
     * Required by the builder, yet a null passed here is stored and returned as is.
     */
    private final CpuProfilingConfigurations profilingConfigurations;
    /**
     * These are raw Optionals, so the element type is not checked at compile time, either here or
     * by callers of the accessors.
     */
    private final Optional strictModeConfigurations;
    private final Optional startupMetricExtensionProvider;
    private final Optional startupMetricCustomTimestampProvider;

    AutoValue_PrimesExperimentalConfigurations(CpuProfilingConfigurations profilingConfigurations,
            Optional strictModeConfigurations, Optional startupMetricExtensionProvider,
            Optional startupMetricCustomTimestampProvider) {
        this.profilingConfigurations = profilingConfigurations;
        this.strictModeConfigurations = strictModeConfigurations;
        this.startupMetricExtensionProvider = startupMetricExtensionProvider;
        this.startupMetricCustomTimestampProvider = startupMetricCustomTimestampProvider;
    }

    /**
     * Returns the same object on every call; no copy is made.
     */
    @Override
    public CpuProfilingConfigurations profilingConfigurations() {
        return profilingConfigurations;
    }

    @Override
    public Optional strictModeConfigurations() {
        return strictModeConfigurations;
    }

    @Override
    public Optional startupMetricExtensionProvider() {
        return startupMetricExtensionProvider;
    }

    @Override
    public Optional startupMetricCustomTimestampProvider() {
        return startupMetricCustomTimestampProvider;
    }
}
