/*
 * Builder for StorageConfigurations. Enablement is the only required property; build() throws if
 * it was never set. The rate limit and the directory-stats configuration pass through as given.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

public final class AutoValue_StorageConfigurations$Builder extends StorageConfigurations$Builder {
    public int enablement$ar$edu;
    public int rateLimitPerSecond;
    /**
     * Bit 1 records that a rate limit was set. build() does not read it.
     */
    public int set$0;
    public com.google.common.base.Optional dirStatsConfigurations;

    public AutoValue_StorageConfigurations$Builder() {}

    @Override
    public StorageConfigurations$Builder setEnablement$ar$edu(int enablement) {
        // Zero is the marker for an unset enablement, so it is rejected here like a null.
        if (enablement == 0) {
            throw new NullPointerException("Null enablement");
        }
        this.enablement$ar$edu = enablement;
        return this;
    }

    @Override
    public StorageConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond) {
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.set$0 |= 1;
        return this;
    }

    @Override
    public StorageConfigurations build() {
        if (enablement$ar$edu == 0) {
            throw new IllegalStateException("Missing required properties: enablement");
        }
        // If setRateLimitPerSecond was never called, the rate limit stays 0.
        return new AutoValue_StorageConfigurations(enablement$ar$edu, rateLimitPerSecond, dirStatsConfigurations);
    }
}
