package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's MinorFilteringPredicate (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class MinorFilteringPredicate_Factory implements Factory<MinorFilteringPredicate> {
  private final Provider providePromoEvalLoggerProvider;

  public MinorFilteringPredicate_Factory(Provider providePromoEvalLoggerProvider) {
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public MinorFilteringPredicate get() {
    return new MinorFilteringPredicate();
  }
}
