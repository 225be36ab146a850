/*
 * Abstract builder for CrashConfigurations whose boolean setEnabled maps onto the numeric
 * enablement setter, so subclasses implement only the raw setters and build.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

/** Builds {@link CrashConfigurations}. */
public abstract class CrashConfigurations$Builder {
    public abstract CrashConfigurations$Builder setEnablement$ar$edu(int enablement);

    public abstract CrashConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond);

    public abstract CrashConfigurations build();

    /** Enabled is enablement 3, disabled 2. */
    public final CrashConfigurations$Builder setEnabled(boolean enabled) {
        return setEnablement$ar$edu(enabled ? 3 : 2);
    }

    /**
     * Same as setEnabled but drops the returned builder.
     */
    public final void setEnabled$ar$ds$45faa6c0_0(boolean enabled) {
        setEnabled(enabled);
    }
}
