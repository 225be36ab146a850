/*
 * Abstract timer settings read through MetricConfigurations. isEnabled is true only when the
 * enablement code equals 3. newBuilder seeds a rate limit of 10 per second, a sampling probability
 * of 1.0, no per-event flags and an enablement of 1.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.common.base.Optional;

public abstract class TimerConfigurations implements MetricConfigurations {

    public abstract Optional getPerEventConfigurationFlags();

    public abstract float getSamplingProbability();

    @Override
    public final boolean isEnabled() {
        // Any other enablement code, including the builder's default of 1, makes this false.
        return getEnablement$ar$edu() == 3;
    }

    @Override
    public abstract int getRateLimitPerSecond();

    public abstract int getEnablement$ar$edu();

    @Override
    public final void getGeneralConfigurationsMetricExtension$ar$ds() {
    }

    public static final TimerConfigurations$Builder newBuilder() {
        AutoValue_TimerConfigurations$Builder autoValueBuilder;
        autoValueBuilder = new AutoValue_TimerConfigurations$Builder();
        autoValueBuilder.rateLimitPerSecond = 10;
        autoValueBuilder.samplingProbability = 1.0F;
        autoValueBuilder.set$0 = 3;
        autoValueBuilder.perEventConfigurationFlags = Optional.absent();
        // With this default, isEnabled reports false until the enablement is set to 3.
        autoValueBuilder.enablement$ar$edu = 1;
        return autoValueBuilder;
    }
}
