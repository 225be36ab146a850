/*
 * Dagger factory that produces a GrowthApiClientFutureAdapterImpl. It joins the GrowthApiClient
 * from the delegate provider with a coroutine scope from the lightweight-scope factory. Each get
 * call resolves both and builds a new adapter.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.rpc.GrowthApiClient;
import com.google.android.libraries.internal.growth.growthkit.internal.rpc.GrowthApiClientFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RpcCommonModule_Companion_ProvideGrowthApiClientFutureAdapterFactory implements Factory {
  private final Provider delegateProvider;
  private final Provider lightweightScopeProvider;

  public RpcCommonModule_Companion_ProvideGrowthApiClientFutureAdapterFactory(Provider delegateProvider, Provider lightweightScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.lightweightScopeProvider = lightweightScopeProvider;
  }

  @Override
  public final GrowthApiClientFutureAdapterImpl get() {
    GrowthApiClient growthApiClient = (GrowthApiClient) delegateProvider.get();
    // The cast requires the scope provider to be the concrete lightweight-scope factory, or
    // ClassCastException is thrown.
    CoroutineScope coroutineScope = ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) lightweightScopeProvider).get();
    // A null client throws NullPointerException here, before the adapter is built; the scope is
    // passed on unchecked.
    growthApiClient.getClass();
    return new GrowthApiClientFutureAdapterImpl(growthApiClient, coroutineScope);
  }
}
