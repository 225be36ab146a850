/*
 * Holds the providers a builder collected and turns them into configuration values on demand. The
 * constructor checks only the transmitter provider. Each metric accessor passes its stored
 * Optional to resolve, which unwraps a javax.inject.Provider and calls it. Memory is the only
 * metric that substitutes a disabled default when nothing comes back.
 */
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
 * The configurations as built: the transmitter provider and, per metric, an optional provider
 * (Optional of javax.inject.Provider). Each accessor asks its provider every time.
 */
public class $AutoValue_PrimesConfigurations extends PrimesConfigurations {
    /**
     * Returned unchanged by metricTransmitterProvider(); the constructor guarantees it is never
     * null.
     */
    public final Provider metricTransmittersProvider;
    public final Optional memoryConfigurationsProvider;
    public final Optional globalConfigurationsProvider;
    public final Optional timerConfigurationsProvider;
    public final Optional crashConfigurationsProvider;
    /**
     * This field and the applicationExit, tikTokTrace, cpuProfiling and monitorAllActivities
     * fields have no accessor in this class; they are only stored.
     */
    public final Optional cuiConfigurationsProvider;
    public final Optional applicationExitConfigurationsProvider;
    public final Optional networkConfigurationsProvider;
    public final Optional storageConfigurationsProvider;
    public final Optional jankConfigurationsProvider;
    public final Optional tikTokTraceConfigurationsProvider;
    public final Optional traceConfigurationsProvider;
    public final Optional batteryConfigurationsProvider;
    public final Optional cpuProfilingConfigurationsProvider;
    public final Optional monitorAllActivitiesProvider;

    /**
     * The optional arguments are stored without checks, so a null one is kept; resolve treats null
     * the same as absent.
     */
    $AutoValue_PrimesConfigurations(Provider metricTransmittersProvider, Optional memory, Optional global,
            Optional timer, Optional crash, Optional cui, Optional applicationExit, Optional network,
            Optional storage, Optional jank, Optional tikTokTrace, Optional trace, Optional battery,
            Optional cpuProfiling, Optional monitorAllActivities) {
        if (metricTransmittersProvider == null) {
            throw new NullPointerException("Null metricTransmittersProvider");
        }
        // The provider itself is stored rather than its value, so the transmitters are not
        // obtained until a caller asks for them.
        this.metricTransmittersProvider = metricTransmittersProvider;
        this.memoryConfigurationsProvider = memory;
        this.globalConfigurationsProvider = global;
        this.timerConfigurationsProvider = timer;
        this.crashConfigurationsProvider = crash;
        this.cuiConfigurationsProvider = cui;
        this.applicationExitConfigurationsProvider = applicationExit;
        this.networkConfigurationsProvider = network;
        this.storageConfigurationsProvider = storage;
        this.jankConfigurationsProvider = jank;
        this.tikTokTraceConfigurationsProvider = tikTokTrace;
        this.traceConfigurationsProvider = trace;
        this.batteryConfigurationsProvider = battery;
        this.cpuProfilingConfigurationsProvider = cpuProfiling;
        this.monitorAllActivitiesProvider = monitorAllActivities;
    }

    /** The value of an optional provider; absent when there is no provider or it gives null. */
    @SuppressWarnings("unchecked")
    static <T> Optional<T> resolve(Optional providerOptional) {
        // Both a null Optional and an absent one end here, without any provider being called.
        if (providerOptional == null || !providerOptional.isPresent()) {
            return (Optional<T>) Optional.absent();
        }
        Object provider = providerOptional.get();
        // The element may be a Provider, which is called now, or the value itself, which is used
        // directly. For example, Optional.of(timerConfigs) yields timerConfigs, while
        // Optional.of(provider) yields provider.get() on every call.
        Object value = provider instanceof Provider ? ((Provider) provider).get() : provider;
        // The cast is unchecked, so a value of the wrong type fails only where the caller uses it
        // as T.
        return Optional.fromNullable((T) value);
    }

    @Override
    public Provider metricTransmitterProvider() {
        return metricTransmittersProvider;
    }

    @Override
    public MemoryConfigurations memoryConfigurations() {
        Optional<MemoryConfigurations> memory = resolve(memoryConfigurationsProvider);
        // Unlike the other accessors, memory never returns absent. With no provider, or a provider
        // that returns null, it builds a new MemoryConfigurations with enabled set to false on
        // each call, so callers need no presence check.
        return memory.isPresent() ? memory.get() : MemoryConfigurations.newBuilder().setEnabled(false).build();
    }

    @Override
    public Optional<PrimesGlobalConfigurations> globalConfigurations() {
        return resolve(globalConfigurationsProvider);
    }

    @Override
    public Optional<TimerConfigurations> timerConfigurations() {
        return resolve(timerConfigurationsProvider);
    }

    @Override
    public Optional<CrashConfigurations> crashConfigurations() {
        return resolve(crashConfigurationsProvider);
    }

    @Override
    public Optional<NetworkConfigurations> networkConfigurations() {
        return resolve(networkConfigurationsProvider);
    }

    @Override
    public Optional<StorageConfigurations> storageConfigurations() {
        return resolve(storageConfigurationsProvider);
    }

    @Override
    public Optional<JankConfigurations> jankConfigurations() {
        return resolve(jankConfigurationsProvider);
    }

    @Override
    public Optional<TraceConfigurations> traceConfigurations() {
        return resolve(traceConfigurationsProvider);
    }

    @Override
    public Optional<BatteryConfigurations> batteryConfigurations() {
        return resolve(batteryConfigurationsProvider);
    }

    @Override
    public String toString() {
        // Only the transmitter provider is printed; the optional providers are left out.
        return "PrimesConfigurations{metricTransmittersProvider=" + metricTransmittersProvider + "}";
    }
}
