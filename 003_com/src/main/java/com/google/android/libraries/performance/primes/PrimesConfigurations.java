package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;
import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.trace.TraceConfigurations;
import com.google.common.base.Optional;

import javax.inject.Provider;

/**
 * What the app configured for Primes: where metrics go and, for each metric, a provider of its
 * configurations (absent means the metric keeps its defaults, mostly off).
 */
public abstract class PrimesConfigurations {
    /** Gives the app's MetricTransmitter (or a collection of them). */
    public abstract Provider metricTransmitterProvider();

    public abstract MemoryConfigurations memoryConfigurations();

    public abstract Optional<PrimesGlobalConfigurations> globalConfigurations();

    public abstract Optional<TimerConfigurations> timerConfigurations();

    public abstract Optional<CrashConfigurations> crashConfigurations();

    public abstract Optional<NetworkConfigurations> networkConfigurations();

    public abstract Optional<StorageConfigurations> storageConfigurations();

    public abstract Optional<JankConfigurations> jankConfigurations();

    public abstract Optional<TraceConfigurations> traceConfigurations();

    public abstract Optional<BatteryConfigurations> batteryConfigurations();

    /** The experimental collectors' configurations; this version's builder takes none: absent. */
    public Optional<PrimesExperimentalConfigurations> experimentalConfigurations() {
        return Optional.absent();
    }

    public static PrimesConfigurations$Builder newBuilder() {
        return new $AutoValue_PrimesConfigurations$Builder();
    }
}
