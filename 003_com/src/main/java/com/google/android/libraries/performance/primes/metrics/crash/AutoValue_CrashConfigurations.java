/*
 * Immutable crash settings made by AutoValue_CrashConfigurations$Builder, holding the enablement
 * code and rate limit it was given; toString prints the enablement as its raw number, such as 3
 * for enabled.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

final class AutoValue_CrashConfigurations extends CrashConfigurations {
    private final int enablement$ar$edu;
    private final int rateLimitPerSecond;

    AutoValue_CrashConfigurations(int enablement, int rateLimitPerSecond) {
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
        return "CrashConfigurations{enablement=" + enablement$ar$edu + ", rateLimitPerSecond=" + rateLimitPerSecond + "}";
    }
}
