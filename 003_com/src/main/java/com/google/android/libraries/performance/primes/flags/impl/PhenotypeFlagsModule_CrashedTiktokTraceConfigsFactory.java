/*
 * Dagger Factory whose get() looks up CrashFeature's crashedTiktokTraceConfigs with the Context
 * held by its provider, keeping no value between calls.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

public final class PhenotypeFlagsModule_CrashedTiktokTraceConfigsFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_CrashedTiktokTraceConfigsFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Casting to InstanceFactory means any other Provider type throws ClassCastException here.
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return CrashFeature.INSTANCE.get().crashedTiktokTraceConfigs(context);
  }
}
