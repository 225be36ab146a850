/*
 * Supplies a timer configuration enabled only when the latency flag is on, the same flag the
 * configuration provider checks when choosing its branch; it is used whenever local mode is off.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda4
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return TimerConfigurations.newBuilder().setEnabled(PrimesConfig.enableLatencyMetric()).build();
  }
}
