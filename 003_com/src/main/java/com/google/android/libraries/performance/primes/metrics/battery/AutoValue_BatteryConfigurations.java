/*
 * Immutable battery configurations made by the AutoValue builder, holding enablement and rate
 * limit as given.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

final class AutoValue_BatteryConfigurations extends BatteryConfigurations {
    private final int enablement$ar$edu;
    private final int rateLimitPerSecond;

    /**
     * No checks here; the builder validates enablement.
     */
    AutoValue_BatteryConfigurations(int enablement, int rateLimitPerSecond) {
        this.enablement$ar$edu = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
    }

    @Override
    public int getEnablement$ar$edu() {
        return enablement$ar$edu;
    }

    @Override
    public int getRateLimitPerSecond() {
        return rateLimitPerSecond;
    }

    @Override
    public String toString() {
        // Prints enablement as its raw number, e.g. BatteryConfigurations{enablement=3,
        // rateLimitPerSecond=10}.
        return "BatteryConfigurations{enablement=" + enablement$ar$edu + ", rateLimitPerSecond=" + rateLimitPerSecond + "}";
    }
}
