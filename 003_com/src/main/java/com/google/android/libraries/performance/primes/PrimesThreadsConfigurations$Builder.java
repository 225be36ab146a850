/*
 * Mutable builder whose package-private fields the PrimesThreadsConfigurations constructor copies,
 * so a built configuration keeps the values current at build and is unchanged by later setter
 * calls. By default there is no executor, a pool of two background-priority threads,
 * initialization at background priority and early timers off.
 */
package com.google.android.libraries.performance.primes;

import android.os.Process;

import java.util.concurrent.ScheduledExecutorService;

/** Builds {@link PrimesThreadsConfigurations}: by default two background threads. */
public final class PrimesThreadsConfigurations$Builder {
    /**
     * Null means Primes makes its own pool; when set, the pool size and metric priority are
     * unused.
     */
    ScheduledExecutorService primesExecutorService;
    int primesMetricExecutorPriority = Process.THREAD_PRIORITY_BACKGROUND;
    int primesMetricExecutorPoolSize = 2;
    int primesInitializationPriority = Process.THREAD_PRIORITY_BACKGROUND;
    boolean enableEarlyTimers;

    PrimesThreadsConfigurations$Builder() {}

    public PrimesThreadsConfigurations$Builder setPrimesExecutorService(ScheduledExecutorService executorService) {
        this.primesExecutorService = executorService;
        return this;
    }

    /**
     * Values are android.os.Process priorities and are not checked here; the thread factory goes
     * on if the platform refuses the priority.
     */
    public PrimesThreadsConfigurations$Builder setPrimesMetricExecutorPriority(int priority) {
        this.primesMetricExecutorPriority = priority;
        return this;
    }

    public PrimesThreadsConfigurations$Builder setPrimesMetricExecutorPoolSize(int poolSize) {
        // Zero and negative sizes fail here, at setup, rather than when the pool is made.
        if (poolSize <= 0) {
            throw new IllegalArgumentException("Pool size must be positive: " + poolSize);
        }
        this.primesMetricExecutorPoolSize = poolSize;
        return this;
    }

    public PrimesThreadsConfigurations$Builder setPrimesInitializationPriority(int priority) {
        this.primesInitializationPriority = priority;
        return this;
    }

    public PrimesThreadsConfigurations$Builder setEnableEarlyTimers(boolean enableEarlyTimers) {
        this.enableEarlyTimers = enableEarlyTimers;
        return this;
    }

    /**
     * The constructor reads every field, so defaults apply to any value no setter changed.
     */
    public PrimesThreadsConfigurations build() {
        return new PrimesThreadsConfigurations(this);
    }
}
