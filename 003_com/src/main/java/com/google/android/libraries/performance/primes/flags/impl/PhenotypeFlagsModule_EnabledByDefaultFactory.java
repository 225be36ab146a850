/*
 * Dagger factory that answers whether the memory feature is enabled by default. Each get call
 * fetches a fresh Context from the provider and queries the MemoryFeature flags with it; nothing
 * is cached between calls.
 */
package com.google.android.libraries.performance.primes.flags.impl;

import android.content.Context;

import dagger.internal.Factory;

import googledata.experiments.mobile.primes_android.features.MemoryFeature;

import javax.inject.Provider;

public final class PhenotypeFlagsModule_EnabledByDefaultFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public PhenotypeFlagsModule_EnabledByDefaultFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return MemoryFeature.INSTANCE.get().enabledByDefault(contextProvider.get());
  }
}
