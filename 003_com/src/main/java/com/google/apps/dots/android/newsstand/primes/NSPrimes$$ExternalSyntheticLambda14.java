/*
 * Supplies a jank configuration that is always enabled, ignoring the jank flag; the configuration
 * provider uses it only in local mode.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.apps.dots.android.modules.util.logd.Logd;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda14
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    return JankConfigurations.newBuilder().setEnabled(true).build();
  }
}
