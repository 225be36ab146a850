/*
 * Dagger factory that builds a CompositeTriggeringConditionsPredicate from the predicate set and
 * the two loggers its providers return.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/** Makes a new CompositeTriggeringConditionsPredicate on each get() from what its providers give. */
public final class CompositeTriggeringConditionsPredicate_Factory implements Factory<CompositeTriggeringConditionsPredicate> {
  /**
   * Supplies the set of partial predicates; its contents are decided by the set's binding.
   */
  private final Provider predicatesProvider;
  private final Provider clearcutLoggerProvider;
  private final Provider promoEvalLoggerProvider;

  public CompositeTriggeringConditionsPredicate_Factory(Provider predicatesProvider, Provider clearcutLoggerProvider, Provider promoEvalLoggerProvider) {
    this.predicatesProvider = predicatesProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
  }

  @Override
  public CompositeTriggeringConditionsPredicate get() {
    // All three providers are asked again on each call, and their raw results are cast to the
    // constructor's parameter types; the set is handed over as an unchecked raw Set.
    return new CompositeTriggeringConditionsPredicate((Set) predicatesProvider.get(), (ClearcutLogger) clearcutLoggerProvider.get(), (PromoEvalLogger) promoEvalLoggerProvider.get());
  }
}
