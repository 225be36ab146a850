/*
 * Holds the older battery configuration's enabled flag and metric extension provider exactly as
 * they were given at construction.
 */
package com.google.android.libraries.performance.primes;

/** Immutable value type of the older battery configuration. */
final class AutoValue_PrimesBatteryConfigurations extends PrimesBatteryConfigurations {
    private final boolean enabled;
    /**
     * Stored and printed by toString only; no accessor in this class returns it.
     */
    private final PrimesBatteryConfigurations$$Lambda$0 metricExtensionProvider;

    /**
     * Neither argument is checked for null.
     */
    AutoValue_PrimesBatteryConfigurations(boolean enabled, PrimesBatteryConfigurations$$Lambda$0 metricExtensionProvider) {
        this.enabled = enabled;
        this.metricExtensionProvider = metricExtensionProvider;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        return "PrimesBatteryConfigurations{enabled=" + this.enabled + ", metricExtensionProvider=" + this.metricExtensionProvider + "}";
    }
}
