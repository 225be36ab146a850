/*
 * Marker interface with no methods; the timer factory below picks its implementation.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

public interface CustomDurationMetricService {
}
