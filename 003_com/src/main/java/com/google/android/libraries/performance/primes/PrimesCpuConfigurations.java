package com.google.android.libraries.performance.primes;

/** Whether the CPU metric is on, and how it samples (AutoValue_PrimesCpuConfigurations). */
public abstract class PrimesCpuConfigurations {
    public abstract boolean isEnabled();

    public abstract int getNumSamples();

    public abstract int getInitialDelay();

    public abstract int getTimeBetweenSamples();
}
