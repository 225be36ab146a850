/*
 * Empty CustomDurationMetricService that the factory builds when no user configuration is present.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

final class PrimesTimerDaggerModule$1 implements CustomDurationMetricService {
    public PrimesTimerDaggerModule$1() {}
}
