package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's ValidActivityIntentsPredicate (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class ValidActivityIntentsPredicate_Factory implements Factory<ValidActivityIntentsPredicate> {
  private final Provider provideContextProvider;
  private final Provider provideUserActionUtilProvider;
  private final Provider providePromoEvalLoggerProvider;

  public ValidActivityIntentsPredicate_Factory(Provider provideContextProvider, Provider provideUserActionUtilProvider, Provider providePromoEvalLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.provideUserActionUtilProvider = provideUserActionUtilProvider;
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public ValidActivityIntentsPredicate get() {
    return new ValidActivityIntentsPredicate();
  }
}
