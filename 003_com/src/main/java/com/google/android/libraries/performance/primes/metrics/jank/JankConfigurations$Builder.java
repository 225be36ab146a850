/*
 * Abstract jank configuration builder whose setEnabled turns a boolean into the int enablement
 * that the concrete builder then checks.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

/** Builds {@link JankConfigurations}. */
public abstract class JankConfigurations$Builder {
    public abstract JankConfigurations$Builder setEnablement$ar$edu(int enablement);

    public abstract JankConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond);

    public abstract JankConfigurations build();

    /** Enabled is enablement 3, disabled 2. */
    public final JankConfigurations$Builder setEnabled(boolean enabled) {
        return setEnablement$ar$edu(enabled ? 3 : 2);
    }

    /**
     * Same as setEnabled, but drops the returned builder, so no chain can follow it.
     */
    public final void setEnabled$ar$ds$51761c74_0(boolean enabled) {
        setEnabled(enabled);
    }
}
