/*
 * Concrete builder behind CrashConfigurations.newBuilder: enablement 0 means unset and is rejected
 * both when set and at build, while bit 1 of set$0 records that the rate limit was given.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

final class AutoValue_CrashConfigurations$Builder extends CrashConfigurations$Builder {
    public int enablement$ar$edu;
    public int rateLimitPerSecond;
    public int set$0;

    AutoValue_CrashConfigurations$Builder() {}

    @Override
    public CrashConfigurations$Builder setEnablement$ar$edu(int enablement) {
        if (enablement == 0) {
            throw new NullPointerException("Null enablement");
        }
        this.enablement$ar$edu = enablement;
        return this;
    }

    @Override
    public CrashConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond) {
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.set$0 |= 1;
        return this;
    }

    @Override
    public CrashConfigurations build() {
        // Never true for a builder from newBuilder, which presets enablement to 1; only a builder
        // made with the bare constructor can reach it.
        if (enablement$ar$edu == 0) {
            throw new IllegalStateException("Missing required properties: enablement");
        }
        return new AutoValue_CrashConfigurations(enablement$ar$edu, rateLimitPerSecond);
    }
}
