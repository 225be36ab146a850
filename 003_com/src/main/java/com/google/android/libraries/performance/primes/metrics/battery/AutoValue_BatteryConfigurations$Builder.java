/*
 * AutoValue builder for battery configurations; build fails only when enablement never got a
 * nonzero value.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

final class AutoValue_BatteryConfigurations$Builder extends BatteryConfigurations$Builder {
    public int enablement$ar$edu;
    public int rateLimitPerSecond;
    /**
     * Bit 1 records that the rate limit was set; build does not read it.
     */
    public int set$0;

    AutoValue_BatteryConfigurations$Builder() {}

    @Override
    public BatteryConfigurations$Builder setEnablement$ar$edu(int enablement) {
        // Enablement 0 stands for unset, so it is refused like a null.
        if (enablement == 0) {
            throw new NullPointerException("Null enablement");
        }
        this.enablement$ar$edu = enablement;
        return this;
    }

    @Override
    public BatteryConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond) {
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.set$0 |= 1;
        return this;
    }

    @Override
    public BatteryConfigurations build() {
        // Builders from newBuilder start at enablement 1, so this fails only for a builder made
        // directly and never given an enablement.
        if (enablement$ar$edu == 0) {
            throw new IllegalStateException("Missing required properties: enablement");
        }
        return new AutoValue_BatteryConfigurations(enablement$ar$edu, rateLimitPerSecond);
    }
}
