/*
 * Dagger Factory that returns CrashFeature's crashLoopMonitorFlags for the Context in its
 * provider, queried again on each get().
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

public final class PhenotypeFlagsModule_CrashLoopMonitorFlagsFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_CrashLoopMonitorFlagsFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Only works when the provider is an InstanceFactory, since its instance field is read
    // directly.
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return CrashFeature.INSTANCE.get().crashLoopMonitorFlags(context);
  }
}
