/*
 * Supplies a memory configuration that is always enabled, ignoring the memory flag; the
 * configuration provider uses it only in local mode.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda9
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return MemoryConfigurations.newBuilder().setEnabled(true).build();
  }
}
