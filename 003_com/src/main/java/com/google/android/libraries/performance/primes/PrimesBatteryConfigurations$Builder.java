/*
 * Set whether the battery metric is on, then call build; the setter returns nothing, so calls
 * don't chain.
 */
package com.google.android.libraries.performance.primes;

/** Builds {@link PrimesBatteryConfigurations} (AutoValue_PrimesBatteryConfigurations$Builder). */
public abstract class PrimesBatteryConfigurations$Builder {
    public abstract void setEnabled$ar$ds(boolean enabled);

    public abstract PrimesBatteryConfigurations build();
}
