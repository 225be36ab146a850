/*
 * Returns the installed Google Play services APK version code for the context the provider
 * supplies. The context is fetched again on each get(), and the lookup itself is delegated to
 * GooglePlayServicesUtilLight.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the installed GmsCore APK version code. */
public final class PrimesCoreMetricDaggerModule_ProvideGmsCoreVersionCodeFactory
    implements Factory<Integer> {

  private final Provider<Context> contextProvider;

  public PrimesCoreMetricDaggerModule_ProvideGmsCoreVersionCodeFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    Context context = contextProvider.get();
    int unusedVersionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    // The int result is autoboxed to satisfy Factory<Integer>.
    return GooglePlayServicesUtilLight.getApkVersion(context);
  }
}
