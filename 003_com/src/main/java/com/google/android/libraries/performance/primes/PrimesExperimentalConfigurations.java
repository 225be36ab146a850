package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingConfigurations;
import com.google.common.base.Optional;

/**
 * Configurations of Primes' experimental collectors: CPU profiling, strict mode and the startup
 * metric's extension and custom timestamp providers.
 */
public abstract class PrimesExperimentalConfigurations {
    public abstract CpuProfilingConfigurations profilingConfigurations();

    public abstract Optional strictModeConfigurations();

    public abstract Optional startupMetricExtensionProvider();

    public abstract Optional startupMetricCustomTimestampProvider();
}
