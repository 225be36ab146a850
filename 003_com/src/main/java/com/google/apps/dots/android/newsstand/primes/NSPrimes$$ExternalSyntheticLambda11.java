/*
 * Supplies a storage configuration that is always enabled and sets no directory statistics, unlike
 * the flag-driven storage provider; the configuration provider uses it only in local mode.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda11
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    StorageConfigurations$Builder newBuilder = StorageConfigurations.newBuilder();
    return newBuilder.setEnabled(true).build();
  }
}
