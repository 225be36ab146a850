/*
 * Turns a SystemHealthMetric carrying CPU profiling data into a named, readable entry for a local
 * debug database. hasMetric tests one presence bit of the metric. message reads five fields of the
 * nested cpuProfilingMetric_ and formats them into one US-locale line, passing the two durations
 * through msToString.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;

import java.util.Locale;

import logs.proto.wireless.performance.mobile.CpuProfiling$CpuProfilingMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class PrimesCpuProfilingDebugDaggerModule$1 extends LocalDatabaseMetricConverter {
    public PrimesCpuProfilingDebugDaggerModule$1(SystemHealthProto$SystemHealthMetric metric) {
        super(11, metric);
    }

    @Override
    protected final boolean hasMetric() {
        // Presence depends only on bit 0x8000 of bitField0_; all other bits are ignored.
        return (metric.bitField0_ & 0x8000) != 0;
    }

    @Override
    public final String message() {
        Locale locale = Locale.US;
        SystemHealthProto$SystemHealthMetric metric = this.metric;
        CpuProfiling$CpuProfilingMetric bufferMetric = metric.cpuProfilingMetric_;
        // An unset nested message is read as DEFAULT_INSTANCE, so each field falls back to its
        // default value instead of failing on null. The same check is repeated before each of the
        // five reads.
        if (bufferMetric == null) {
            bufferMetric = CpuProfiling$CpuProfilingMetric.DEFAULT_INSTANCE;
        }
        Integer bufferSize = bufferMetric.sampleBufferSize_;
        CpuProfiling$CpuProfilingMetric actualMetric = metric.cpuProfilingMetric_;
        if (actualMetric == null) {
            actualMetric = CpuProfiling$CpuProfilingMetric.DEFAULT_INSTANCE;
        }
        // Both durations are longs rendered by msToString, which is inherited, since this class
        // does not define it.
        long actual = actualMetric.sampleDurationActual_;
        String actualDuration = msToString(actual);
        CpuProfiling$CpuProfilingMetric scheduledMetric = metric.cpuProfilingMetric_;
        if (scheduledMetric == null) {
            scheduledMetric = CpuProfiling$CpuProfilingMetric.DEFAULT_INSTANCE;
        }
        long scheduled = scheduledMetric.sampleDurationScheduled_;
        String scheduledDuration = msToString(scheduled);
        CpuProfiling$CpuProfilingMetric frequencyMetric = metric.cpuProfilingMetric_;
        if (frequencyMetric == null) {
            frequencyMetric = CpuProfiling$CpuProfilingMetric.DEFAULT_INSTANCE;
        }
        Integer sampleFrequency = frequencyMetric.sampleFrequency_;
        CpuProfiling$CpuProfilingMetric samplesMetric = metric.cpuProfilingMetric_;
        if (samplesMetric == null) {
            samplesMetric = CpuProfiling$CpuProfilingMetric.DEFAULT_INSTANCE;
        }
        double samplesPerEpoch = samplesMetric.samplesPerEpoch_;
        // Locale.US keeps number formatting the same on every device. samplesPerEpoch is boxed so
        // that %s prints it, for example 5.0 prints as "5.0".
        return String.format(locale, "Method trace sample - bufferSize: %s,  actual duration: %s, scheduled duration: %s, sampling frequency: %s, samples per epoch: %s", bufferSize, actualDuration, scheduledDuration, sampleFrequency, Double.valueOf(samplesPerEpoch));
    }

    @Override
    public final String name() {
        // This fixed name labels every entry this converter produces.
        return "CPU Profiling";
    }
}
