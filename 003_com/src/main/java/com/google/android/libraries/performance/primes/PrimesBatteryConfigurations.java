package com.google.android.libraries.performance.primes;

/**
 * The older battery metric configuration: whether the metric is on, and its metric extension
 * provider (AutoValue_PrimesBatteryConfigurations). The current one is metrics/battery's
 * BatteryConfigurations.
 */
public abstract class PrimesBatteryConfigurations {
    public abstract boolean isEnabled();

    /** A builder whose metric extension provider is the default one, which gives none. */
    public static PrimesBatteryConfigurations$Builder newBuilder() {
        AutoValue_PrimesBatteryConfigurations$Builder builder = new AutoValue_PrimesBatteryConfigurations$Builder();
        builder.metricExtensionProvider$ar$class_merging = PrimesBatteryConfigurations$$Lambda$0.INSTANCE;
        return builder;
    }
}
