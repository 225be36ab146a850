/*
 * Setters for CPU sampling: whether it is on, how many samples, an initial delay and the time
 * between samples; each returns the builder for chaining.
 */
package com.google.android.libraries.performance.primes;

/** Builds {@link PrimesCpuConfigurations} (AutoValue_PrimesCpuConfigurations$Builder). */
public abstract class PrimesCpuConfigurations$Builder {
    public abstract PrimesCpuConfigurations$Builder setEnabled(boolean enabled);

    public abstract PrimesCpuConfigurations$Builder setNumSamples(int numSamples);

    public abstract PrimesCpuConfigurations$Builder setInitialDelay(int initialDelay);

    public abstract PrimesCpuConfigurations$Builder setTimeBetweenSamples(int timeBetweenSamples);

    public abstract PrimesCpuConfigurations build();
}
