/*
 * Dagger Factory that, on every get(), returns CrashFeature's
 * enableActiveTraceCollectionForCrashes for the Context stored in its provider.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

public final class PhenotypeFlagsModule_EnableActiveTraceCollectionForCrashesFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_EnableActiveTraceCollectionForCrashesFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The Context is taken from the InstanceFactory's instance field, so the constructor argument
    // must be an InstanceFactory or this cast fails.
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return CrashFeature.INSTANCE.get().enableActiveTraceCollectionForCrashes(context);
  }
}
