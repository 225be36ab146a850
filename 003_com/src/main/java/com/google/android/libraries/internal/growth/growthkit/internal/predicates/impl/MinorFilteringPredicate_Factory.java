/*
 * Supplies MinorFilteringPredicate instances to injection; each get() wraps the logger its
 * provider returns in a new predicate.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new MinorFilteringPredicate on each get() from what its providers give. */
public final class MinorFilteringPredicate_Factory implements Factory<MinorFilteringPredicate> {
  private final Provider providePromoEvalLoggerProvider;

  public MinorFilteringPredicate_Factory(Provider providePromoEvalLoggerProvider) {
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public MinorFilteringPredicate get() {
    // The cast to PromoEvalLogger is the only type check, since the predicate takes no other
    // dependency.
    return new MinorFilteringPredicate((PromoEvalLogger) providePromoEvalLoggerProvider.get());
  }
}
