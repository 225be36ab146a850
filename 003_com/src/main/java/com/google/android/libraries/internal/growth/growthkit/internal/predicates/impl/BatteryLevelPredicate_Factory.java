/*
 * Dagger factory that builds a BatteryLevelPredicate from the context and logger its providers
 * return.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new BatteryLevelPredicate on each get() from what its providers give. */
public final class BatteryLevelPredicate_Factory implements Factory<BatteryLevelPredicate> {
  private final Provider contextProvider;
  private final Provider promoEvalLoggerProvider;

  public BatteryLevelPredicate_Factory(Provider contextProvider, Provider promoEvalLoggerProvider) {
    this.contextProvider = contextProvider;
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
  }

  @Override
  public BatteryLevelPredicate get() {
    // Both providers are asked again on each call, and their raw results are cast to the
    // constructor's types.
    return new BatteryLevelPredicate((Context) contextProvider.get(), (PromoEvalLogger) promoEvalLoggerProvider.get());
  }
}
