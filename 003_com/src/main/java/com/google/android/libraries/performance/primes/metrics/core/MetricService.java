package com.google.android.libraries.performance.primes.metrics.core;

/** A metric service Primes starts with the app and stops when it shuts down. */
public interface MetricService {
    /** Called once Primes is initialized, on a Primes thread. */
    default void onApplicationStartup() {}

    /** Called when Primes shuts down. */
    default void onShutdown() {}
}
