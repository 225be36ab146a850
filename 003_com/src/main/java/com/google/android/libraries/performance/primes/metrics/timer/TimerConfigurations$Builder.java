/*
 * Abstract builder for timer configurations; a subclass holds the values and checks them in build,
 * while setEnabled turns an on/off flag into the enablement code.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

/** Builds {@link TimerConfigurations}. */
public abstract class TimerConfigurations$Builder {
    public abstract TimerConfigurations$Builder setEnablement$ar$edu(int enablement);

    public abstract TimerConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond);

    public abstract TimerConfigurations$Builder setSamplingProbability(float samplingProbability);

    public abstract TimerConfigurations build();

    /** Enabled is enablement 3, disabled 2. */
    public final TimerConfigurations$Builder setEnabled(boolean enabled) {
        return setEnablement$ar$edu(enabled ? 3 : 2);
    }

    /**
     * Calls setEnabled and drops the returned builder.
     */
    public final void setEnabled$ar$ds$62aa3650_0(boolean enabled) {
        setEnabled(enabled);
    }
}
