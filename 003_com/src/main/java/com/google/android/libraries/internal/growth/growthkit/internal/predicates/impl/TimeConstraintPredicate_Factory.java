/*
 * Builds TimeConstraintPredicate instances for injection from a clock provider and a logger
 * provider.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new TimeConstraintPredicate on each get() from what its providers give. */
public final class TimeConstraintPredicate_Factory implements Factory<TimeConstraintPredicate> {
  /**
   * Must yield a SystemClockImpl exactly, since get() casts to that concrete class.
   */
  private final Provider clockProvider;
  private final Provider promoEvalLoggerProvider;

  public TimeConstraintPredicate_Factory(Provider clockProvider, Provider promoEvalLoggerProvider) {
    this.clockProvider = clockProvider;
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
  }

  @Override
  public TimeConstraintPredicate get() {
    // The predicate reads the time from this clock on each test, so the clock handed in here
    // decides what now means.
    return new TimeConstraintPredicate((SystemClockImpl) clockProvider.get(), (PromoEvalLogger) promoEvalLoggerProvider.get());
  }
}
