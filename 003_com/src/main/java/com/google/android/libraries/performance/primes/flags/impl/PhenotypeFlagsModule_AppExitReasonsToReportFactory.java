/*
 * Dagger Factory that looks up AppExitFeature's appExitReasonsToReport for the Context held by its
 * provider, asking again on each get() with no caching.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

public final class PhenotypeFlagsModule_AppExitReasonsToReportFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_AppExitReasonsToReportFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The provider must be an InstanceFactory, since its instance field is read directly rather
    // than through get().
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return AppExitFeature.INSTANCE.get().appExitReasonsToReport(context);
  }
}
