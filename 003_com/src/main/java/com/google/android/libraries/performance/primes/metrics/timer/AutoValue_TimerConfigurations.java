/*
 * Immutable timer configuration made by its builder, which has already checked every property, so
 * the constructor stores values unchecked and the getters return them as stored.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.common.base.Optional;

final class AutoValue_TimerConfigurations extends TimerConfigurations {
    private final int enablement$ar$edu;
    private final int rateLimitPerSecond;
    private final float samplingProbability;
    private final Optional perEventConfigurationFlags;

    AutoValue_TimerConfigurations(int enablement, int rateLimitPerSecond, float samplingProbability,
            Optional perEventConfigurationFlags) {
        this.enablement$ar$edu = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.samplingProbability = samplingProbability;
        this.perEventConfigurationFlags = perEventConfigurationFlags;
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
    public float getSamplingProbability() {
        return samplingProbability;
    }

    /**
     * Returns the Optional the builder passed in; the constructor stores the reference itself.
     */
    @Override
    public Optional getPerEventConfigurationFlags() {
        return perEventConfigurationFlags;
    }

    /**
     * Lists the four properties in declaration order; the enablement is shown as its raw code, for
     * example 3 when enabled.
     */
    @Override
    public String toString() {
        return "TimerConfigurations{enablement=" + enablement$ar$edu + ", rateLimitPerSecond=" + rateLimitPerSecond
                + ", samplingProbability=" + samplingProbability + ", perEventConfigurationFlags="
                + perEventConfigurationFlags + "}";
    }
}
