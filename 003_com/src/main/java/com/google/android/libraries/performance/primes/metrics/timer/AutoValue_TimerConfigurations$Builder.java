/*
 * Concrete builder for timer configurations: the setters record values, and build checks that all
 * four properties were given before making the immutable value, naming every missing one in its
 * exception.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.common.base.Optional;

final class AutoValue_TimerConfigurations$Builder extends TimerConfigurations$Builder {
    public int enablement$ar$edu;
    public Optional perEventConfigurationFlags;
    public int rateLimitPerSecond;
    public float samplingProbability;
    /**
     * Bit 1 marks rateLimitPerSecond as set and bit 2 marks samplingProbability, since primitives
     * have no null to show an unset value.
     */
    public byte set$0;

    AutoValue_TimerConfigurations$Builder() {}

    @Override
    public TimerConfigurations$Builder setEnablement$ar$edu(int enablement) {
        // Zero is the unset enablement that build tests for, so it is refused here as if it were
        // null.
        if (enablement == 0) {
            throw new NullPointerException("Null enablement");
        }
        this.enablement$ar$edu = enablement;
        return this;
    }

    @Override
    public TimerConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond) {
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.set$0 |= 1;
        return this;
    }

    @Override
    public TimerConfigurations$Builder setSamplingProbability(float samplingProbability) {
        this.samplingProbability = samplingProbability;
        this.set$0 |= 2;
        return this;
    }

    @Override
    public TimerConfigurations build() {
        // For example, rate limit set (set$0 = 1), enablement 3 and no flags gives "Missing
        // required properties: samplingProbability perEventConfigurationFlags".
        if (set$0 != 3 || enablement$ar$edu == 0 || perEventConfigurationFlags == null) {
            StringBuilder missing = new StringBuilder();
            if (enablement$ar$edu == 0) {
                missing.append(" enablement");
            }
            if ((set$0 & 1) == 0) {
                missing.append(" rateLimitPerSecond");
            }
            if ((set$0 & 2) == 0) {
                missing.append(" samplingProbability");
            }
            if (perEventConfigurationFlags == null) {
                missing.append(" perEventConfigurationFlags");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_TimerConfigurations(enablement$ar$edu, rateLimitPerSecond, samplingProbability,
                perEventConfigurationFlags);
    }
}
