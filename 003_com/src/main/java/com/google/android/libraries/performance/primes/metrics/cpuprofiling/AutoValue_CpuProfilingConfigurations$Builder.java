package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

/** The CPU profiling properties as they are set; unset numbers are null. */
public final class AutoValue_CpuProfilingConfigurations$Builder {
    public int enablement$ar$edu;
    public Integer maxBufferSizeBytes;
    public Integer sampleDurationMs;
    public Integer sampleDurationSkewMs;
    public Integer sampleFrequencyMicro;
    public Double samplesPerEpoch;
}
