/*
 * Dagger factory that builds a DisplayWithoutNewSyncPredicate around the logger its provider
 * returns.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new DisplayWithoutNewSyncPredicate on each get() from what its providers give. */
public final class DisplayWithoutNewSyncPredicate_Factory implements Factory<DisplayWithoutNewSyncPredicate> {
  private final Provider promoEvalLoggerProvider;

  public DisplayWithoutNewSyncPredicate_Factory(Provider promoEvalLoggerProvider) {
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
  }

  @Override
  public DisplayWithoutNewSyncPredicate get() {
    // The provider is asked again on each call, and its raw result is cast to PromoEvalLogger.
    return new DisplayWithoutNewSyncPredicate((PromoEvalLogger) promoEvalLoggerProvider.get());
  }
}
