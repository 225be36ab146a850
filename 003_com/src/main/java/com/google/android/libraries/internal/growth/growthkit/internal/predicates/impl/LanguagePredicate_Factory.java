/*
 * Assembles a LanguagePredicate from three providers, calling each once per get(), so each
 * predicate gets whatever the providers hand out at that moment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new LanguagePredicate on each get() from what its providers give. */
public final class LanguagePredicate_Factory implements Factory<LanguagePredicate> {
  private final Provider provideContextProvider;
  /**
   * Supplies the preferences future, which is passed on as a raw ListenableFuture with no check
   * that it yields SharedPreferences.
   */
  private final Provider provideGrowthKitSharedPrefsProvider;
  private final Provider providePromoEvalLoggerProvider;

  public LanguagePredicate_Factory(Provider provideContextProvider, Provider provideGrowthKitSharedPrefsProvider, Provider providePromoEvalLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.provideGrowthKitSharedPrefsProvider = provideGrowthKitSharedPrefsProvider;
    this.providePromoEvalLoggerProvider = providePromoEvalLoggerProvider;
  }

  @Override
  public LanguagePredicate get() {
    // A provider of the wrong type for Context or PromoEvalLogger fails here. A future with the
    // wrong value type fails only later, when the predicate reads preferences from it.
    return new LanguagePredicate((Context) provideContextProvider.get(), (ListenableFuture) provideGrowthKitSharedPrefsProvider.get(), (PromoEvalLogger) providePromoEvalLoggerProvider.get());
  }
}
