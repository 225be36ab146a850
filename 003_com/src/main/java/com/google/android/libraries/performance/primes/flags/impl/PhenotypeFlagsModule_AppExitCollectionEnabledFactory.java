/*
 * Dagger Factory whose get() takes the Context held by its provider and returns AppExitFeature's
 * appExitCollectionEnabled value for it, querying again on every call.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

public final class PhenotypeFlagsModule_AppExitCollectionEnabledFactory implements Factory {
  private final Provider contextProvider;

  public PhenotypeFlagsModule_AppExitCollectionEnabledFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Reads the instance field directly, so the provider must be an InstanceFactory or this cast
    // throws ClassCastException.
    Context context = (Context) ((InstanceFactory) contextProvider).instance;
    return AppExitFeature.INSTANCE.get().appExitCollectionEnabled(context);
  }
}
