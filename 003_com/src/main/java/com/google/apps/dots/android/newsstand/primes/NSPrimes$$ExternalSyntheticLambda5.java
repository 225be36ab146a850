/*
 * Supplies a network configuration enabled by the PrimesConfig network flag, read on each get(),
 * with URL auto-sanitization always on; unlike the local-mode network provider it sets no batch
 * size. It is used whenever local mode is off.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda5
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    NetworkConfigurations$Builder newBuilder = NetworkConfigurations.newBuilder()
        .setEnabled(PrimesConfig.INSTANCE.get().enableNetworkMetric());
    newBuilder.setEnableUrlAutoSanitization$ar$ds(true);
    return newBuilder.build();
  }
}
