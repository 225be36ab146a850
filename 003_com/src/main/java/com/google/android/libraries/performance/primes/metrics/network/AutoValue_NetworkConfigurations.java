/*
 * Immutable network configuration of four values that the builder hands in and the getters return
 * unchanged; toString prints all four.
 */
package com.google.android.libraries.performance.primes.metrics.network;

final class AutoValue_NetworkConfigurations extends NetworkConfigurations {
    private final int enablement$ar$edu;
    private final int rateLimitPerSecond;
    private final boolean enableUrlAutoSanitization;
    private final int batchSize;

    /**
     * No checks here, because the builder refuses enablement 0 before calling. For example,
     * newBuilder().setEnabled(true).build() stores enablement 3, rate limit 10, sanitization false
     * and batch size 0.
     */
    AutoValue_NetworkConfigurations(int enablement, int rateLimitPerSecond, boolean enableUrlAutoSanitization, int batchSize) {
        this.enablement$ar$edu = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.enableUrlAutoSanitization = enableUrlAutoSanitization;
        this.batchSize = batchSize;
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
    public boolean getEnableUrlAutoSanitization() {
        return enableUrlAutoSanitization;
    }

    @Override
    public int getBatchSize() {
        return batchSize;
    }

    @Override
    public String toString() {
        return "NetworkConfigurations{enablement=" + enablement$ar$edu + ", rateLimitPerSecond=" + rateLimitPerSecond + ", enableUrlAutoSanitization=" + enableUrlAutoSanitization + ", batchSize=" + batchSize + "}";
    }
}
