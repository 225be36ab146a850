/*
 * Dagger Factory whose get() fetches CpuprofilingFeature's cpuprofilingSamplingParameters for the
 * Context held in its provider, asking anew on every call.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.CpuprofilingFeature;

public final class PhenotypeFlagsModule_CpuprofilingSamplingParametersFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_CpuprofilingSamplingParametersFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The cast needs an InstanceFactory provider; the Context is read from its instance field, not
    // obtained through get().
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return CpuprofilingFeature.INSTANCE.get().cpuprofilingSamplingParameters(context);
  }
}
