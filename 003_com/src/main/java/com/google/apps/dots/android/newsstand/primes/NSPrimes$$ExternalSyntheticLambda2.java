/*
 * Supplies a crash configuration enabled only when the PrimesConfig crash flag is on, read on each
 * get(); the configuration provider uses it whenever local mode is off.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda2
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return CrashConfigurations.newBuilder().setEnabled(PrimesConfig.INSTANCE.get().enableCrashMetric()).build();
  }
}
