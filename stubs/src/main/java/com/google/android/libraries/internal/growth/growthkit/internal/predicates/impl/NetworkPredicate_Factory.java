package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's NetworkPredicate (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class NetworkPredicate_Factory implements Factory<NetworkPredicate> {
  private final Provider provideContextProvider;
  private final Provider providePromoEvalLoggerProvider;

  public NetworkPredicate_Factory(Provider provideContextProvider, Provider providePromoEvalLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public NetworkPredicate get() {
    return new NetworkPredicate();
  }
}
