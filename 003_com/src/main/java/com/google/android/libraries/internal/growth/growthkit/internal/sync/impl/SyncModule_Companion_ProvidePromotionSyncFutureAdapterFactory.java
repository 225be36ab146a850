/*
 * Wraps the coroutine-based PromotionSyncImpl in a PromotionSyncFutureAdapterImpl, pairing it with
 * the lightweight coroutine scope.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory implements Factory<PromotionSyncFutureAdapterImpl> {
  private final Provider<PromotionSyncImpl> delegateProvider;
  private final Provider<CoroutineScope> lightweightScopeProvider;

  public SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory(Provider<PromotionSyncImpl> delegateProvider, Provider<CoroutineScope> lightweightScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.lightweightScopeProvider = lightweightScopeProvider;
  }

  /**
   * Each call resolves both providers again and builds a new adapter, so adapters share a delegate
   * or scope only if those providers return shared instances. Both dependencies must be available
   * when get() runs, because neither is deferred.
   */
  @Override // javax.inject.Provider
  public PromotionSyncFutureAdapterImpl get() {
    return new PromotionSyncFutureAdapterImpl(this.delegateProvider.get(), this.lightweightScopeProvider.get());
  }
}
