/*
 * Immutable jank configuration holding the enablement and rate limit as given; the $ar$ds getter
 * does nothing, and the time animator is always reported as not allowed.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

final class AutoValue_JankConfigurations extends JankConfigurations {
    private final int enablement$ar$edu;
    private final int rateLimitPerSecond;

    AutoValue_JankConfigurations(int enablement, int rateLimitPerSecond) {
        this.enablement$ar$edu = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
    }

    @Override
    public void getPerfettoMustBeExplicitlyTriggered$ar$ds() {}

    @Override
    public int getRateLimitPerSecond() {
        return rateLimitPerSecond;
    }

    @Override
    public int getEnablement$ar$edu() {
        return enablement$ar$edu;
    }

    @Override
    public boolean getAllowTimeAnimator() {
        return false;
    }

    @Override
    public String toString() {
        // Lists only the two stored values.
        return "JankConfigurations{enablement=" + enablement$ar$edu + ", rateLimitPerSecond=" + rateLimitPerSecond + "}";
    }
}
