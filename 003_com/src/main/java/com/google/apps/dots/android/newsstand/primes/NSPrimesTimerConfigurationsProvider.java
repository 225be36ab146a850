/*
 * Supplies Primes timer settings enabled by ExperimentalFeatureUtils.isPrimesLatencyMetricEnabled
 * rather than by a PrimesConfig flag. The same check in NSPrimesConfigurationsProvider decides,
 * when local mode is off, whether the NSPrimes timer stays attached to the latency monitor.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;

import javax.inject.Provider;

public final class NSPrimesTimerConfigurationsProvider implements Provider {
    public static final NSPrimesTimerConfigurationsProvider INSTANCE = new NSPrimesTimerConfigurationsProvider();

    private NSPrimesTimerConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return TimerConfigurations.newBuilder().setEnabled(ExperimentalFeatureUtils.isPrimesLatencyMetricEnabled())
                .build();
    }
}
