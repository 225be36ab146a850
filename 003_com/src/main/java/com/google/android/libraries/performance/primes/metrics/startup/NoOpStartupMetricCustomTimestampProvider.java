/*
 * Holds one shared instance, reachable only through INSTANCE because the constructor is private,
 * used as a fallback provider.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

final class NoOpStartupMetricCustomTimestampProvider {
    static final NoOpStartupMetricCustomTimestampProvider INSTANCE = new NoOpStartupMetricCustomTimestampProvider();

    private NoOpStartupMetricCustomTimestampProvider() {
    }
}
