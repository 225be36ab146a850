/*
 * Dagger Factory returning AppExitFeature's enableCollectingAnrDiagnostics for the Context held by
 * its provider, fetched fresh on every get().
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

public final class PhenotypeFlagsModule_EnableCollectingAnrDiagnosticsFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_EnableCollectingAnrDiagnosticsFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The provider must be an InstanceFactory, since the Context is read from its instance field
    // through this cast.
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return AppExitFeature.INSTANCE.get().enableCollectingAnrDiagnostics(context);
  }
}
