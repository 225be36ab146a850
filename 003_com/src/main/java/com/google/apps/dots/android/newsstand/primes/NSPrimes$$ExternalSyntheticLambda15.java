/*
 * Supplies a battery configuration that is always enabled, ignoring the battery stats flag; the
 * configuration provider uses it only in local mode.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda15
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return BatteryConfigurations.newBuilder().setEnabled(true).build();
  }
}
