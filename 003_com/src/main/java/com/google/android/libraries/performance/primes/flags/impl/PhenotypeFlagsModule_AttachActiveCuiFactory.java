/*
 * Dagger Factory returning MiscFeature's attachActiveCui value for the Context stored in its
 * provider, re-read on every get().
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.MiscFeature;

public final class PhenotypeFlagsModule_AttachActiveCuiFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_AttachActiveCuiFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Casting to InstanceFactory means any other Provider passed to the constructor fails here
    // with ClassCastException.
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return MiscFeature.INSTANCE.get().attachActiveCui(context);
  }
}
