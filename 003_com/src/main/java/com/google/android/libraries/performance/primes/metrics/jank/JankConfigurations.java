/*
 * Abstract jank configuration whose builder starts from fixed defaults, and whose enabled state
 * comes from an integer enablement code rather than a boolean.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;

public abstract class JankConfigurations implements MetricConfigurations {
    public static final JankConfigurations$Builder newBuilder() {
        AutoValue_JankConfigurations$Builder builder = new AutoValue_JankConfigurations$Builder();
        // Defaults are a rate limit of 10 per second and enablement code 1; set$0 is preset to 3
        // alongside them.
        builder.rateLimitPerSecond = 10;
        builder.enablement$ar$edu = 1;
        builder.set$0 = 3;
        return builder;
    }

    @Override
    public final void getGeneralConfigurationsMetricExtension$ar$ds() {}

    @Override
    public final boolean isEnabled() {
        // Only enablement code 3 counts as enabled, so a builder left at its default of 1 yields a
        // configuration whose isEnabled() is false.
        return getEnablement$ar$edu() == 3;
    }
    public abstract void getPerfettoMustBeExplicitlyTriggered$ar$ds();

    @Override
    public abstract int getRateLimitPerSecond();

    public abstract int getEnablement$ar$edu();

    public abstract boolean getAllowTimeAnimator();
}
