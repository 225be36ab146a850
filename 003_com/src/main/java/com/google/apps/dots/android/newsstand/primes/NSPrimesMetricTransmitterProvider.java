/*
 * Chooses where Primes sends metrics each time get is called. The local-mode preference on the
 * shared NSPrimes selects a LocalDatabaseTransmitter that stays on the device; otherwise a
 * Clearcut transmitter is built. NSPrimesConfigurationsProvider creates this provider with the
 * same NSPrimes and Application it holds, so both read the same preference. A new transmitter
 * object is built on every call rather than cached.
 */
package com.google.apps.dots.android.newsstand.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.debug.LocalDatabaseTransmitter;
import com.google.android.libraries.performance.primes.transmitter.AccountProvider;
import com.google.android.libraries.performance.primes.transmitter.ExperimentsProvider;
import com.google.android.libraries.performance.primes.transmitter.ZwiebackCookieOverrideProvider;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricTransmitter;
import com.google.common.base.Optional;

import javax.inject.Provider;

public final class NSPrimesMetricTransmitterProvider implements Provider {
    public final Application application;
    public final NSPrimes primes;

    public NSPrimesMetricTransmitterProvider(NSPrimes nSPrimes, Application application) {
        this.primes = nSPrimes;
        this.application = application;
    }

    @Override
    public final Object get() {
        NSPrimes nSPrimes = this.primes;
        Application application = this.application;
        // Checked at call time, not at construction, so the choice follows the preference as it
        // stands when Primes asks.
        if (nSPrimes.prefs.global().getPrimesLocalModeEnabled()) {
            return new LocalDatabaseTransmitter(application);
        }
        // The Clearcut path attaches no account, experiment or cookie-override data, because all
        // three providers are the NOOP instances. The snapshot builder labels data with the
        // application's package name.
        AccountProvider accountProvider = AccountProvider.NOOP_PROVIDER;
        ExperimentsProvider experimentsProvider = ExperimentsProvider.NOOP_PROVIDER;
        ZwiebackCookieOverrideProvider zwiebackCookieOverrideProvider = ZwiebackCookieOverrideProvider.NOOP_PROVIDER;
        return new ClearcutMetricTransmitter(application, Optional.of(false), new ClearcutMetricSnapshotBuilder(application.getPackageName(), accountProvider, experimentsProvider, zwiebackCookieOverrideProvider), new ClearcutMetricSnapshotTransmitter());
    }
}
