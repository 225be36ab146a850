/*
 * Immutable storage metric settings. They hold the enablement code, a per-second rate limit and
 * optional directory-stats settings, all fixed by the constructor.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

final class AutoValue_StorageConfigurations extends StorageConfigurations {
    /**
     * Never 0 when made through the builder, whose setter and build() both reject 0.
     */
    private final int enablement$ar$edu;
    private final int rateLimitPerSecond;
    /**
     * A Guava Optional holding DirStatsConfigurations when directory walking is configured.
     */
    private final com.google.common.base.Optional dirStatsConfigurations;

    AutoValue_StorageConfigurations(int enablement, int rateLimitPerSecond, com.google.common.base.Optional dirStatsConfigurations) {
        this.enablement$ar$edu = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.dirStatsConfigurations = dirStatsConfigurations;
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
    public com.google.common.base.Optional getDirStatsConfigurations() {
        return dirStatsConfigurations;
    }

    @Override
    public String toString() {
        // Prints all three values, with the directory settings in the form given by their own
        // toString.
        return "StorageConfigurations{enablement=" + enablement$ar$edu + ", rateLimitPerSecond=" + rateLimitPerSecond + ", dirStatsConfigurations=" + dirStatsConfigurations + "}";
    }
}
