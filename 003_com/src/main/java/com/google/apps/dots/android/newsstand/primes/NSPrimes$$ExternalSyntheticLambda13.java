/*
 * Supplies the local-mode network configuration, always enabled and with URL auto-sanitization on.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda13
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    NetworkConfigurations$Builder newBuilder = NetworkConfigurations.newBuilder().setEnabled(true);
    newBuilder.setEnableUrlAutoSanitization$ar$ds(true);
    // A batch size of 1 is set only here; the flag-driven network provider leaves batch size at
    // the builder default.
    newBuilder.setBatchSize$ar$ds(1);
    return newBuilder.build();
  }
}
