/*
 * Dagger factory that builds an AppStateTargetingTermPredicate around whatever logger its provider
 * returns.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new AppStateTargetingTermPredicate on each get() from what its providers give. */
public final class AppStateTargetingTermPredicate_Factory implements Factory<AppStateTargetingTermPredicate> {
  /**
   * A raw Provider whose result is cast to PromoEvalLogger in get().
   */
  private final Provider promoEvalLoggerProvider;

  public AppStateTargetingTermPredicate_Factory(Provider promoEvalLoggerProvider) {
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
  }

  @Override
  public AppStateTargetingTermPredicate get() {
    // Each call asks the provider again, so whether predicates share a logger depends on that
    // provider's binding.
    return new AppStateTargetingTermPredicate((PromoEvalLogger) promoEvalLoggerProvider.get());
  }
}
