package com.google.android.libraries.performance.primes;

import com.google.apps.dots.android.newsstand.primes.NSPrimes$$Lambda$1;
import com.google.apps.dots.android.newsstand.primes.NSPrimes$$Lambda$2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * How Primes runs its work: its own executor or a pool it makes (size and thread priority), and
 * whether timers started before initialization are kept.
 */
public final class PrimesThreadsConfigurations {
    private final ScheduledExecutorService primesExecutorService;
    private final int primesMetricExecutorPriority;
    private final int primesMetricExecutorPoolSize;
    private final int primesInitializationPriority;
    private final boolean enableEarlyTimers;

    PrimesThreadsConfigurations(PrimesThreadsConfigurations$Builder builder) {
        this.primesExecutorService = builder.primesExecutorService;
        this.primesMetricExecutorPriority = builder.primesMetricExecutorPriority;
        this.primesMetricExecutorPoolSize = builder.primesMetricExecutorPoolSize;
        this.primesInitializationPriority = builder.primesInitializationPriority;
        this.enableEarlyTimers = builder.enableEarlyTimers;
    }

    public static PrimesThreadsConfigurations$Builder newBuilder() {
        return new PrimesThreadsConfigurations$Builder();
    }

    public ScheduledExecutorService getPrimesExecutorService() {
        return primesExecutorService;
    }

    public int getPrimesMetricExecutorPriority() {
        return primesMetricExecutorPriority;
    }

    public int getPrimesMetricExecutorPoolSize() {
        return primesMetricExecutorPoolSize;
    }

    public int getPrimesInitializationPriority() {
        return primesInitializationPriority;
    }

    public boolean getEnableEarlyTimers() {
        return enableEarlyTimers;
    }

    public boolean enableEarlyTimers() {
        return enableEarlyTimers;
    }

    /** The mark that Primes initializes after the first activity resume; this builder sets none. */
    public NSPrimes$$Lambda$1 getInitAfterResumed$ar$class_merging() {
        return null;
    }

    /** The deferred initialization's activity-resumed callback; this builder sets none. */
    public NSPrimes$$Lambda$2 getActivityResumedCallback$ar$class_merging() {
        return null;
    }
}
