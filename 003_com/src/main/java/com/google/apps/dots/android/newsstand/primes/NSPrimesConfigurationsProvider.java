/*
 * Builds the full Primes configuration when Primes calls get. It first detaches the NSPrimes timer
 * from the latency monitor when neither local mode nor the latency experiment is on. It then wires
 * in an NSPrimesMetricTransmitterProvider that shares the same NSPrimes and Application. In local
 * mode each per-metric provider is a Local variant that always enables its metric; otherwise each
 * provider reads its own experiment flag. Local mode is read from preferences on every get, so a
 * change only takes effect on the next call.
 */
package com.google.apps.dots.android.newsstand.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.PrimesConfigurations;
import com.google.android.libraries.performance.primes.PrimesConfigurations$Builder;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.newsstand.NSDepend;

import javax.inject.Provider;

public final class NSPrimesConfigurationsProvider implements Provider {
    public final Application application;
    public final NSPrimes primes;

    public NSPrimesConfigurationsProvider(NSPrimes nSPrimes, Application application) {
        this.primes = nSPrimes;
        this.application = application;
    }

    @Override
    public final Object get() {
        NSPrimes nSPrimes = this.primes;
        Application application = this.application;
        NSPrimes.LOGD.d("Called PrimesConfigurationsProvider.get()");
        // With both the local-mode preference and the latency experiment off, removing the timer
        // stops NSTimer start and end calls from reaching Primes global timers. The non-local
        // timer config is disabled by the same experiment check.
        if (!nSPrimes.prefs.global().getPrimesLocalModeEnabled() && !ExperimentalFeatureUtils.isPrimesLatencyMetricEnabled()) {
            NSDepend.latencyMonitor().removeTimer(NSDepend.nsPrimes());
        }
        // The transmitter provider checks local mode again in its own get and chooses between a
        // local database transmitter and a Clearcut transmitter.
        Provider nSPrimesMetricTransmitterProvider = new NSPrimesMetricTransmitterProvider(nSPrimes, application);
        // Local mode turns every metric on; otherwise the experiment flags decide.
        if (nSPrimes.prefs.global().getPrimesLocalModeEnabled()) {
            PrimesConfigurations$Builder newBuilder = PrimesConfigurations.newBuilder()
                    .setMetricTransmitterProvider(nSPrimesMetricTransmitterProvider);
            newBuilder.setMemoryConfigurationsProvider$ar$ds(NSPrimesLocalMemoryConfigurationsProvider.INSTANCE);
            newBuilder.setCrashConfigurationsProvider$ar$ds(NSPrimesLocalCrashConfigurationsProvider.INSTANCE);
            newBuilder.setStorageConfigurationsProvider$ar$ds(NSPrimesLocalStorageConfigurationsProvider.INSTANCE);
            newBuilder.setTimerConfigurationsProvider$ar$ds(NSPrimesLocalTimerConfigurationsProvider.INSTANCE);
            newBuilder.setNetworkConfigurationsProvider$ar$ds(NSPrimesLocalNetworkConfigurationsProvider.INSTANCE);
            newBuilder.setJankConfigurationsProvider$ar$ds(NSPrimesLocalJankConfigurationsProvider.INSTANCE);
            newBuilder.setBatteryConfigurationsProvider$ar$ds(NSPrimesLocalBatteryConfigurationsProvider.INSTANCE);
            return newBuilder.build();
        }
        // Non-local path: each singleton reads its own flag, so crash reporting can be on while
        // jank is off, for example.
        PrimesConfigurations$Builder newBuilder2 = PrimesConfigurations.newBuilder()
                .setMetricTransmitterProvider(nSPrimesMetricTransmitterProvider);
        newBuilder2.setMemoryConfigurationsProvider$ar$ds(NSPrimesMemoryConfigurationsProvider.INSTANCE);
        newBuilder2.setCrashConfigurationsProvider$ar$ds(NSPrimesCrashConfigurationsProvider.INSTANCE);
        newBuilder2.setStorageConfigurationsProvider$ar$ds(NSPrimesStorageConfigurationsProvider.INSTANCE);
        newBuilder2.setTimerConfigurationsProvider$ar$ds(NSPrimesTimerConfigurationsProvider.INSTANCE);
        newBuilder2.setNetworkConfigurationsProvider$ar$ds(NSPrimesNetworkConfigurationsProvider.INSTANCE);
        newBuilder2.setJankConfigurationsProvider$ar$ds(NSPrimesJankConfigurationsProvider.INSTANCE);
        newBuilder2.setBatteryConfigurationsProvider$ar$ds(NSPrimesBatteryConfigurationsProvider.INSTANCE);
        return newBuilder2.build();
    }
}
