/*
 * Collects the memory configuration and builds an AutoValue_MemoryConfigurations once enablement
 * and metricExtensionProvider are present; the remaining fields keep whatever the caller assigned,
 * defaulting to 0 and false.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.common.base.Optional;

final class AutoValue_MemoryConfigurations$Builder extends MemoryConfigurations$Builder {
    public int enablement$ar$edu;
    public int rateLimitPerSecond;
    public Optional metricExtensionProvider;
    public boolean captureMemoryInfo;
    /**
     * Bit 1 marks that setRateLimitPerSecond ran.
     */
    public int set$0;

    AutoValue_MemoryConfigurations$Builder() {}

    @Override
    public MemoryConfigurations$Builder setEnablement$ar$edu(int enablement) {
        if (enablement == 0) {
            throw new NullPointerException("Null enablement");
        }
        this.enablement$ar$edu = enablement;
        return this;
    }

    @Override
    public MemoryConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond) {
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.set$0 |= 1;
        return this;
    }

    @Override
    public MemoryConfigurations build() {
        // With both missing, the message is "Missing required properties: enablement
        // metricExtensionProvider"; a null Optional counts as missing, while an absent Optional
        // passes.
        if (enablement$ar$edu == 0 || metricExtensionProvider == null) {
            throw new IllegalStateException("Missing required properties:"
                    + (enablement$ar$edu == 0 ? " enablement" : "")
                    + (metricExtensionProvider == null ? " metricExtensionProvider" : ""));
        }
        return new AutoValue_MemoryConfigurations(enablement$ar$edu, rateLimitPerSecond, captureMemoryInfo,
                metricExtensionProvider);
    }
}
