/*
 * Builder contract for battery configurations, with setEnabled mapping a boolean onto the
 * enablement number.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

/** Builds {@link BatteryConfigurations}. */
public abstract class BatteryConfigurations$Builder {
    public abstract BatteryConfigurations$Builder setEnablement$ar$edu(int enablement);

    public abstract BatteryConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond);

    public abstract BatteryConfigurations build();

    /** Enabled is enablement 3, disabled 2. */
    public final BatteryConfigurations$Builder setEnabled(boolean enabled) {
        return setEnablement$ar$edu(enabled ? 3 : 2);
    }

    /**
     * Same as setEnabled but drops the returned builder, for callers that chain nothing.
     */
    public final void setEnabled$ar$ds(boolean enabled) {
        setEnabled(enabled);
    }
}
