/*
 * Abstract memory configuration builder whose setEnabled maps a boolean onto the int enablement
 * that the concrete builder validates.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

/** Builds {@link MemoryConfigurations}. */
public abstract class MemoryConfigurations$Builder {
    public abstract MemoryConfigurations$Builder setEnablement$ar$edu(int enablement);

    public abstract MemoryConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond);

    public abstract MemoryConfigurations build();

    /** Enabled is enablement 3, disabled 2. */
    public final MemoryConfigurations$Builder setEnabled(boolean enabled) {
        return setEnablement$ar$edu(enabled ? 3 : 2);
    }

    /**
     * Same as setEnabled, but returns nothing.
     */
    public final void setEnabled$ar$ds(boolean enabled) {
        setEnabled(enabled);
    }
}
