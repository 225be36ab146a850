/*
 * Builds PeriodicSyncJob instances for dependency injection from seven injected providers. Each
 * get() creates a new job. The app context, the PromotionSyncImpl and the two coroutine contexts
 * are resolved at that moment. The enabled flag, sync period and in-app push flag stay providers,
 * so the job reads them itself whenever it uses them.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PeriodicSyncJob_Factory implements Factory<PeriodicSyncJob>
{
  /**
   * Kept as a provider and passed on unresolved, so this factory never reads the flag itself.
   */
  private final Provider<Boolean> growthkitEnabledProvider;
  private final Provider<Context> appContextProvider;
  private final Provider<PromotionSyncImpl> promotionSyncProvider;
  private final Provider<Long> syncPeriodMsProvider;
  private final Provider<Boolean> inappPushEnabledFlagProvider;
  private final Provider<CoroutineContext> lightweightContextProvider;
  private final Provider<CoroutineContext> blockingContextProvider;
  
  public PeriodicSyncJob_Factory(Provider<Boolean> growthkitEnabledProvider, Provider<Context> appContextProvider, Provider<PromotionSyncImpl> promotionSyncProvider, Provider<Long> syncPeriodMsProvider, Provider<Boolean> inappPushEnabledFlagProvider, Provider<CoroutineContext> lightweightContextProvider, Provider<CoroutineContext> blockingContextProvider) {
    this.growthkitEnabledProvider = growthkitEnabledProvider;
    this.appContextProvider = appContextProvider;
    this.promotionSyncProvider = promotionSyncProvider;
    this.syncPeriodMsProvider = syncPeriodMsProvider;
    this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
    this.lightweightContextProvider = lightweightContextProvider;
    this.blockingContextProvider = blockingContextProvider;
  }
  
  /**
   * The argument order must match the PeriodicSyncJob constructor exactly. Swapping the two
   * CoroutineContext providers would still compile, because both have the same type, but would
   * hand each context to the wrong parameter.
   */
  @Override
  public PeriodicSyncJob get() {
    // The enabled flag, sync period and in-app push flag are handed over as providers, not values.
    return new PeriodicSyncJob(growthkitEnabledProvider, appContextProvider.get(), promotionSyncProvider.get(), syncPeriodMsProvider, inappPushEnabledFlagProvider, lightweightContextProvider.get(), blockingContextProvider.get());
  }
}
