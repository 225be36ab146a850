/*
 * Supplies a crash configuration that is always enabled, whatever the flags say; the configuration
 * provider uses it only in local mode.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda10
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return CrashConfigurations.newBuilder().setEnabled(true).build();
  }
}
