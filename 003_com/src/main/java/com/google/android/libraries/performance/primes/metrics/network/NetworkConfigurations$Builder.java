/*
 * Abstract network configuration builder in which every setter returns the builder for chaining,
 * and each $ar$ds variant calls its setter and drops the result.
 */
package com.google.android.libraries.performance.primes.metrics.network;

/** Builds {@link NetworkConfigurations}. */
public abstract class NetworkConfigurations$Builder {
    public abstract NetworkConfigurations$Builder setEnablement$ar$edu(int enablement);

    public abstract NetworkConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond);

    public abstract NetworkConfigurations$Builder setEnableUrlAutoSanitization(boolean enableUrlAutoSanitization);

    public final void setEnableUrlAutoSanitization$ar$ds(boolean enableUrlAutoSanitization) {
        setEnableUrlAutoSanitization(enableUrlAutoSanitization);
    }

    public abstract NetworkConfigurations$Builder setBatchSize(int batchSize);

    public final void setBatchSize$ar$ds(int batchSize) {
        setBatchSize(batchSize);
    }

    public abstract NetworkConfigurations build();

    /** Enabled is enablement 3, disabled 2. */
    public final NetworkConfigurations$Builder setEnabled(boolean enabled) {
        // setEnabled(false) gives 2, which isEnabled treats as off, just as it treats the default
        // 1.
        return setEnablement$ar$edu(enabled ? 3 : 2);
    }

    public final void setEnabled$ar$ds$16fce04d_0(boolean enabled) {
        setEnabled(enabled);
    }
}
