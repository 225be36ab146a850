/*
 * Dagger factory that yields the delay in milliseconds for periodic memory collection. Every get
 * call takes the current Context from the provider and reads the value from the MemoryFeature
 * flags, boxing it as a Long without caching.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;

import googledata.experiments.mobile.primes_android.features.MemoryFeature;

import javax.inject.Provider;

public final class PhenotypeFlagsModule_MemoryPeriodicCollectionDelayMsFactory
    implements Factory<Long> {
  private final Provider<Context> contextProvider;

  public PhenotypeFlagsModule_MemoryPeriodicCollectionDelayMsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Long get() {
    return MemoryFeature.INSTANCE.get().periodicMemoryCollectionDelayMs(contextProvider.get());
  }
}
