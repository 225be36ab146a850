/*
 * Dagger Factory that, on each get(), returns MiscFeature's
 * attachInstallingPackageNameToAllMetrics result for the Context kept in its provider.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.MiscFeature;

public final class PhenotypeFlagsModule_AttachInstallingPackageNameToAllMetricsFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_AttachInstallingPackageNameToAllMetricsFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Takes the Context straight from the InstanceFactory's instance field, so the provider must
    // be of that class.
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return MiscFeature.INSTANCE.get().attachInstallingPackageNameToAllMetrics(context);
  }
}
