/*
 * Abstract builder for the storage configurations: a subclass stores the enablement and rate limit
 * and builds the value, while the final helpers turn an on/off flag into an enablement code.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

/** Builds {@link StorageConfigurations}. */
public abstract class StorageConfigurations$Builder {
    public abstract StorageConfigurations$Builder setEnablement$ar$edu(int enablement);

    public abstract StorageConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond);

    public abstract StorageConfigurations build();

    /** Enabled is enablement 3, disabled 2. */
    public final StorageConfigurations$Builder setEnabled(boolean enabled) {
        return setEnablement$ar$edu(enabled ? 3 : 2);
    }

    public final void setEnabled$ar$ds$ef0deac_0(boolean enabled) {
        setEnabled(enabled);
    }
}
