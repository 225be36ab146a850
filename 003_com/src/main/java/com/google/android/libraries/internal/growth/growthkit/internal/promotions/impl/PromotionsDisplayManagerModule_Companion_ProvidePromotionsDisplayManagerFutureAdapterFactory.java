/*
 * Dagger factory that builds a PromotionsDisplayManagerFutureAdapterImpl from two providers: the
 * delegate display manager and a coroutine scope.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.promotions.PromotionsDisplayManagerFutureAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PromotionsDisplayManagerModule_Companion_ProvidePromotionsDisplayManagerFutureAdapterFactory
    implements Factory<PromotionsDisplayManagerFutureAdapterImpl> {
  private final Provider<PromotionsDisplayManagerImpl> delegateProvider;
  private final Provider<CoroutineScope> lightweightScopeProvider;

  public PromotionsDisplayManagerModule_Companion_ProvidePromotionsDisplayManagerFutureAdapterFactory(
      Provider<PromotionsDisplayManagerImpl> delegateProvider,
      Provider<CoroutineScope> lightweightScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.lightweightScopeProvider = lightweightScopeProvider;
  }

  @Override
  public PromotionsDisplayManagerFutureAdapterImpl get() {
    // Both providers are read on every call and nothing is cached here, so each get() builds a new
    // adapter; whether the delegate and scope are shared depends on how those providers are bound.
    return new PromotionsDisplayManagerFutureAdapterImpl(delegateProvider.get(), lightweightScopeProvider.get());
  }
}
