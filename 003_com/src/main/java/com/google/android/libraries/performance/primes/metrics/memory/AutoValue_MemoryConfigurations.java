/*
 * Immutable memory configuration: enablement, rate limit, whether memory info is captured, and an
 * Optional metric extension provider. The five $ar$ds getters do nothing and return nothing, so
 * only these four values carry data.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.common.base.Optional;

final class AutoValue_MemoryConfigurations extends MemoryConfigurations {
    private final int enablement$ar$edu;
    private final int rateLimitPerSecond;
    private final boolean captureMemoryInfo;
    private final Optional metricExtensionProvider;

    /**
     * Stores the arguments without checks; the builder is what guarantees a non-zero enablement
     * and a non-null provider.
     */
    AutoValue_MemoryConfigurations(int enablement, int rateLimitPerSecond, boolean captureMemoryInfo,
            Optional metricExtensionProvider) {
        this.enablement$ar$edu = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.captureMemoryInfo = captureMemoryInfo;
        this.metricExtensionProvider = metricExtensionProvider;
    }

    @Override
    public boolean getCaptureMemoryInfo() {
        return captureMemoryInfo;
    }

    @Override
    public void getRecordMemoryPeriodically$ar$ds() {}

    @Override
    public void getForceGcBeforeRecordMemory$ar$ds() {}

    @Override
    public Optional getMetricExtensionProvider() {
        return metricExtensionProvider;
    }

    @Override
    public void getRecordMetricPerProcess$ar$ds() {}

    @Override
    public void getRandomizePeriodicMemoryMetricStartTime$ar$ds() {}

    @Override
    public void getCaptureDebugMetrics$ar$ds() {}

    @Override
    public int getEnablement$ar$edu() {
        return enablement$ar$edu;
    }

    @Override
    public int getRateLimitPerSecond() {
        return rateLimitPerSecond;
    }

    @Override
    public String toString() {
        // Leaves the metric extension provider out of the text.
        return "MemoryConfigurations{enablement=" + enablement$ar$edu + ", rateLimitPerSecond=" + rateLimitPerSecond
                + ", captureMemoryInfo=" + captureMemoryInfo + "}";
    }
}
