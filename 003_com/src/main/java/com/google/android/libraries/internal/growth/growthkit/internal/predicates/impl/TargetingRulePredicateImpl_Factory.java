/*
 * Builds TargetingRulePredicateImpl instances for injection from a clause-predicate provider and a
 * ClearcutLogger provider.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new TargetingRulePredicateImpl on each get() from what its providers give. */
public final class TargetingRulePredicateImpl_Factory implements Factory<TargetingRulePredicateImpl> {
  /**
   * Whether each rule predicate gets its own clause predicate, and so its own term predicates,
   * depends on this provider.
   */
  private final Provider targetingClausePredicateProvider;
  private final Provider clearcutLoggerProvider;

  public TargetingRulePredicateImpl_Factory(Provider targetingClausePredicateProvider, Provider clearcutLoggerProvider) {
    this.targetingClausePredicateProvider = targetingClausePredicateProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
  }

  @Override
  public TargetingRulePredicateImpl get() {
    // Casts the untyped provider values; a wrong binding throws ClassCastException here.
    return new TargetingRulePredicateImpl((TargetingClausePredicate) targetingClausePredicateProvider.get(), (ClearcutLogger) clearcutLoggerProvider.get());
  }
}
