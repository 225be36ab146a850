/*
 * Collects the network configuration. Unlike the jank and memory builders, build demands only a
 * non-zero enablement; rate limit, URL sanitization and batch size stay 0 or false unless they are
 * set or preset by newBuilder.
 */
package com.google.android.libraries.performance.primes.metrics.network;

final class AutoValue_NetworkConfigurations$Builder extends NetworkConfigurations$Builder {
    public int enablement$ar$edu;
    public int rateLimitPerSecond;
    /**
     * Bit 1 marks that a rate limit was given.
     */
    public int set$0;
    public boolean enableUrlAutoSanitization;
    public int batchSize;

    AutoValue_NetworkConfigurations$Builder() {}

    @Override
    public NetworkConfigurations$Builder setEnablement$ar$edu(int enablement) {
        // Zero is the unset enablement, so setting it throws at once rather than failing later in
        // build.
        if (enablement == 0) {
            throw new NullPointerException("Null enablement");
        }
        this.enablement$ar$edu = enablement;
        return this;
    }

    @Override
    public NetworkConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond) {
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.set$0 |= 1;
        return this;
    }

    @Override
    public NetworkConfigurations$Builder setEnableUrlAutoSanitization(boolean enableUrlAutoSanitization) {
        this.enableUrlAutoSanitization = enableUrlAutoSanitization;
        return this;
    }

    @Override
    public NetworkConfigurations$Builder setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    @Override
    public NetworkConfigurations build() {
        if (enablement$ar$edu == 0) {
            throw new IllegalStateException("Missing required properties: enablement");
        }
        return new AutoValue_NetworkConfigurations(enablement$ar$edu, rateLimitPerSecond, enableUrlAutoSanitization, batchSize);
    }
}
