/*
 * Provides PermissionStateTargetingTermPredicate instances for injection, taking two providers.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new PermissionStateTargetingTermPredicate on each get(); the class takes only promoEvalLogger. */
public final class PermissionStateTargetingTermPredicate_Factory implements Factory<PermissionStateTargetingTermPredicate> {
  private final Provider promoEvalLoggerProvider;
  private final Provider contextProvider;

  /**
   * The argument order matters: the first provider must yield the PromoEvalLogger.
   */
  public PermissionStateTargetingTermPredicate_Factory(Provider promoEvalLoggerProvider, Provider contextProvider) {
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionStateTargetingTermPredicate get() {
    // Each call builds a fresh predicate around whatever logger the provider returns at that
    // moment.
    return new PermissionStateTargetingTermPredicate((PromoEvalLogger) promoEvalLoggerProvider.get());
  }
}
