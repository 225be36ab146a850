package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's LanguagePredicate (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class LanguagePredicate_Factory implements Factory<LanguagePredicate> {
  private final Provider provideContextProvider;
  private final Provider provideGrowthKitSharedPrefsProvider;
  private final Provider providePromoEvalLoggerProvider;

  public LanguagePredicate_Factory(Provider provideContextProvider, Provider provideGrowthKitSharedPrefsProvider, Provider providePromoEvalLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.provideGrowthKitSharedPrefsProvider = provideGrowthKitSharedPrefsProvider;
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public LanguagePredicate get() {
    return new LanguagePredicate();
  }
}
