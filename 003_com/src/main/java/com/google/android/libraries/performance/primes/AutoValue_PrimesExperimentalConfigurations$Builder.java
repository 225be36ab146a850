/*
 * Package-visible fields for the experimental configurations while they are being built; this
 * class has no setters or build method of its own.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.cpuprofiling.CpuProfilingConfigurations;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

/** The optional properties start absent; the profiling configurations must be set. */
final class AutoValue_PrimesExperimentalConfigurations$Builder {
    /**
     * Null until assigned; nothing here checks it.
     */
    CpuProfilingConfigurations profilingConfigurations;
    Optional strictModeConfigurations = Absent.INSTANCE;
    Optional startupMetricExtensionProvider = Absent.INSTANCE;
    Optional startupMetricCustomTimestampProvider = Absent.INSTANCE;
}
