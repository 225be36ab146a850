/*
 * Chooses the metric transmitter for the configuration built by the configuration provider,
 * reading the global local-mode preference when get() is called rather than when this provider was
 * created.
 */
package com.google.apps.dots.android.newsstand.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.debug.LocalDatabaseTransmitter;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotBuilder;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricTransmitter;
import com.google.common.base.Optional;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda8
    implements Provider {
  public final NSPrimes primes;
  public final Application application;

  public NSPrimes$$ExternalSyntheticLambda8(NSPrimes primes, Application application) {
    this.primes = primes;
    this.application = application;
  }

  public final Object get() {
    // Local mode sends metrics to a local database transmitter; otherwise a Clearcut transmitter
    // is built, with a snapshot builder keyed by the application's package name.
    if (this.primes.prefs.global().getPrimesLocalModeEnabled()) {
      return new LocalDatabaseTransmitter(this.application);
    }
    Application application = this.application;
    return new ClearcutMetricTransmitter(application, Optional.of(false), new ClearcutMetricSnapshotBuilder(application.getPackageName()), new ClearcutMetricSnapshotTransmitter());
  }
}
