/*
 * Supplies a memory configuration whose enabled state follows the PrimesConfig memory flag, read
 * each time get() runs; the configuration provider uses it whenever local mode is off.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda1
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return MemoryConfigurations.newBuilder().setEnabled(PrimesConfig.INSTANCE.get().enableMemoryMetric()).build();
  }
}
