/*
 * Supplies a timer configuration that is always enabled, ignoring the latency flag; the
 * configuration provider uses it only in local mode.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda12
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return TimerConfigurations.newBuilder().setEnabled(true).build();
  }
}
