/*
 * Dagger factory for DasherFilteringPredicate that hands over only a logger.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new DasherFilteringPredicate on each get() from what its provider gives. */
public final class DasherFilteringPredicate_Factory implements Factory<DasherFilteringPredicate> {
  private final Provider promoEvalLoggerProvider;

  public DasherFilteringPredicate_Factory(Provider promoEvalLoggerProvider) {
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
  }

  @Override
  public DasherFilteringPredicate get() {
    // Uses the logger-only constructor, so the predicate it makes has no context.
    return new DasherFilteringPredicate((PromoEvalLogger) promoEvalLoggerProvider.get());
  }
}
