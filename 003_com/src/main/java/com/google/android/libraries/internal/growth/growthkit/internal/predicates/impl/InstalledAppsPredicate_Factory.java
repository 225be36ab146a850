/*
 * Builds InstalledAppsPredicate instances for injection, pulling a Context and a PromoEvalLogger
 * from two providers on every get().
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new InstalledAppsPredicate on each get() from what its providers give. */
public final class InstalledAppsPredicate_Factory implements Factory<InstalledAppsPredicate> {
  /**
   * These are raw providers whose values are cast only in get(), so a wrong binding shows up as a
   * ClassCastException there, not at construction.
   */
  private final Provider provideContextProvider;
  private final Provider providePromoEvalLoggerProvider;

  public InstalledAppsPredicate_Factory(Provider provideContextProvider, Provider providePromoEvalLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public InstalledAppsPredicate get() {
    // The argument order follows the constructor: context first, logger second.
    return new InstalledAppsPredicate((Context) provideContextProvider.get(), (PromoEvalLogger) providePromoEvalLoggerProvider.get());
  }
}
