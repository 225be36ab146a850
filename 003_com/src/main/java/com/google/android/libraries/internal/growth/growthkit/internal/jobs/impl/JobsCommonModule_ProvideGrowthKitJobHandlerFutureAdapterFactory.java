/*
 * Dagger factory for GrowthKitJobHandlerFutureAdapterImpl, which pairs a delegate job handler with
 * a coroutine scope. Both providers are resolved again on every get(), so each call returns a
 * fresh adapter built from whatever the providers supply at that moment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobHandler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobHandlerFutureAdapterImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class JobsCommonModule_ProvideGrowthKitJobHandlerFutureAdapterFactory
    implements Factory<GrowthKitJobHandlerFutureAdapterImpl> {
  private final Provider<GrowthKitJobHandler> delegateProvider;
  private final Provider<CoroutineScope> futureScopeProvider;

  @Override
  public GrowthKitJobHandlerFutureAdapterImpl get() {
    return new GrowthKitJobHandlerFutureAdapterImpl(
        delegateProvider.get(), futureScopeProvider.get());
  }

  /**
   * Stores the providers only; neither the delegate nor the scope is created until get().
   */
  public JobsCommonModule_ProvideGrowthKitJobHandlerFutureAdapterFactory(
      Provider<GrowthKitJobHandler> delegateProvider,
      Provider<CoroutineScope> futureScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.futureScopeProvider = futureScopeProvider;
  }
}
