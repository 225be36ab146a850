/*
 * Supplies a GrowthKitJobHandlerFutureAdapterImpl that wraps a GrowthKitJobHandler together with a
 * lightweight coroutine scope. Each get() fetches both from their providers and builds a new
 * adapter. The class implements raw Factory, so get() is typed as Object.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobHandler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobHandlerFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class JobsCommonModule_Companion_ProvideGrowthKitJobHandlerFutureAdapterFactory implements Factory {
  private final Provider<GrowthKitJobHandler> delegateProvider;

  private final Provider<CoroutineScope> futureScopeProvider;

  public JobsCommonModule_Companion_ProvideGrowthKitJobHandlerFutureAdapterFactory(
      Provider<GrowthKitJobHandler> delegateProvider,
      Provider<CoroutineScope> futureScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.futureScopeProvider = futureScopeProvider;
  }

  @Override
  public Object get() {
    GrowthKitJobHandler delegate = delegateProvider.get();
    // The scope provider must be the lightweight-scope factory from the concurrent module, or this
    // cast throws ClassCastException.
    CoroutineScope futureScope =
        ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) futureScopeProvider).get();
    return new GrowthKitJobHandlerFutureAdapterImpl(delegate, futureScope);
  }
}
