package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's TimeConstraintPredicate (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class TimeConstraintPredicate_Factory implements Factory<TimeConstraintPredicate> {
  private final Provider clockProvider;
  private final Provider promoEvalLoggerProvider;

  public TimeConstraintPredicate_Factory(Provider clockProvider, Provider promoEvalLoggerProvider) {
    this.clockProvider = clockProvider;
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
  }

  @Override
  public TimeConstraintPredicate get() {
    return new TimeConstraintPredicate();
  }
}
