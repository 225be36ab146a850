/*
 * Immutable startup configuration. The constructor sets two optional providers once, and the
 * getters return them unchanged. Enablement is not stored here.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.common.base.Optional;

final class AutoValue_StartupConfigurations extends StartupConfigurations {
    private final Optional metricExtensionProvider;
    private final Optional customTimestampProvider;

    AutoValue_StartupConfigurations(Optional metricExtensionProvider, Optional customTimestampProvider) {
        this.metricExtensionProvider = metricExtensionProvider;
        this.customTimestampProvider = customTimestampProvider;
    }

    /**
     * The enablement override has an empty body, returns nothing and reads no field.
     */
    @Override
    public void getEnablement$ar$edu$ar$ds$7602be75_1() {}

    @Override
    public Optional getMetricExtensionProvider() {
        return metricExtensionProvider;
    }

    @Override
    public Optional getCustomTimestampProvider() {
        return customTimestampProvider;
    }
}
