/*
 * Builds NetworkPredicate instances for injection from a Context provider and a PromoEvalLogger
 * provider.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new NetworkPredicate on each get() from what its providers give. */
public final class NetworkPredicate_Factory implements Factory<NetworkPredicate> {
  /**
   * The predicate keeps this Context and uses it on each test to reach the connectivity service.
   */
  private final Provider provideContextProvider;
  private final Provider providePromoEvalLoggerProvider;

  public NetworkPredicate_Factory(Provider provideContextProvider, Provider providePromoEvalLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public NetworkPredicate get() {
    // Both providers are read anew on every get(), and this factory caches nothing.
    return new NetworkPredicate((Context) provideContextProvider.get(), (PromoEvalLogger) providePromoEvalLoggerProvider.get());
  }
}
