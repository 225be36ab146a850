/*
 * Supplies ValidActivityIntentsPredicate instances to injection, building each one from a Context,
 * a UserActionUtil and a PromoEvalLogger taken from three providers at get() time.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new ValidActivityIntentsPredicate on each get() from what its providers give. */
public final class ValidActivityIntentsPredicate_Factory implements Factory<ValidActivityIntentsPredicate> {
  private final Provider provideContextProvider;
  /**
   * Yields the helper the predicate uses to build each button's intent, so the intents checked are
   * exactly the ones this helper builds.
   */
  private final Provider provideUserActionUtilProvider;
  private final Provider providePromoEvalLoggerProvider;

  public ValidActivityIntentsPredicate_Factory(Provider provideContextProvider, Provider provideUserActionUtilProvider, Provider providePromoEvalLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.provideUserActionUtilProvider = provideUserActionUtilProvider;
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public ValidActivityIntentsPredicate get() {
    // The argument order follows the constructor; every provider is read on each call, and the
    // factory itself shares nothing between predicates.
    return new ValidActivityIntentsPredicate((Context) provideContextProvider.get(), (UserActionUtil) provideUserActionUtilProvider.get(), (PromoEvalLogger) providePromoEvalLoggerProvider.get());
  }
}
