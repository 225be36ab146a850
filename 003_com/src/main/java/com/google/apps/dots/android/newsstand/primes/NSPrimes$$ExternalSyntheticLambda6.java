/*
 * Supplies a jank configuration enabled only when the PrimesConfig jank flag is on, read on each
 * get(); the configuration provider uses it whenever local mode is off.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda6
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return JankConfigurations.newBuilder().setEnabled(PrimesConfig.INSTANCE.get().enableJankMetric()).build();
  }
}
