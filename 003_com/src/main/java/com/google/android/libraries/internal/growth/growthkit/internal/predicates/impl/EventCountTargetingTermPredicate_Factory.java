/*
 * A Dagger factory that builds an EventCountTargetingTermPredicate from its logger provider.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new EventCountTargetingTermPredicate on each get() from what its providers give. */
public final class EventCountTargetingTermPredicate_Factory implements Factory<EventCountTargetingTermPredicate> {
  /**
   * A raw provider whose value is cast to PromoEvalLogger on each get(), so a binding of another
   * type fails there with a ClassCastException.
   */
  private final Provider promoEvalLoggerProvider;

  public EventCountTargetingTermPredicate_Factory(Provider promoEvalLoggerProvider) {
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
  }

  @Override
  public EventCountTargetingTermPredicate get() {
    // Each call asks the provider again, so whether predicates share a logger depends on that
    // provider.
    return new EventCountTargetingTermPredicate((PromoEvalLogger) promoEvalLoggerProvider.get());
  }
}
