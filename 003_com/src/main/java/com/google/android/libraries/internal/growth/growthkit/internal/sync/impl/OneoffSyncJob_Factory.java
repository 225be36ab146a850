/*
 * Dagger factory for the one-off sync job: each get() resolves six of the providers at once and
 * passes their values to a fresh OneoffSyncJob. The job keeps the context, sync, preferences
 * future, clock and coroutine contexts it was built with.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.common.util.concurrent.ListenableFuture;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

/** Each get() builds a new OneoffSyncJob; the enabled flag is handed over as its provider. */
public final class OneoffSyncJob_Factory implements Factory<OneoffSyncJob> {
  /**
   * Never resolved here, so the job reads the enabled flag on each execute. A flag change made
   * after the job was built still takes effect on its next run.
   */
  private final Provider<Boolean> growthkitEnabledProvider;
  private final Provider<Context> appContextProvider;
  private final Provider<PromotionSyncImpl> promotionSyncProvider;
  private final Provider<ListenableFuture<SharedPreferences>> sharedPrefsFutureProvider;
  private final Provider<SystemClockImpl> clockProvider;
  private final Provider<CoroutineContext> lightweightContextProvider;
  private final Provider<CoroutineContext> blockingContextProvider;

  public OneoffSyncJob_Factory(
      Provider<Boolean> growthkitEnabledProvider,
      Provider<Context> appContextProvider,
      Provider<PromotionSyncImpl> promotionSyncProvider,
      Provider<ListenableFuture<SharedPreferences>> sharedPrefsFutureProvider,
      Provider<SystemClockImpl> clockProvider,
      Provider<CoroutineContext> lightweightContextProvider,
      Provider<CoroutineContext> blockingContextProvider) {
    this.growthkitEnabledProvider = growthkitEnabledProvider;
    this.appContextProvider = appContextProvider;
    this.promotionSyncProvider = promotionSyncProvider;
    this.sharedPrefsFutureProvider = sharedPrefsFutureProvider;
    this.clockProvider = clockProvider;
    this.lightweightContextProvider = lightweightContextProvider;
    this.blockingContextProvider = blockingContextProvider;
  }

  @Override
  public OneoffSyncJob get() {
    // Argument order must match OneoffSyncJob's constructor: the flag provider first, then the
    // application context, promotion sync, shared preferences future, clock, lightweight context
    // and blocking context.
    return new OneoffSyncJob(
        growthkitEnabledProvider,
        appContextProvider.get(),
        promotionSyncProvider.get(),
        sharedPrefsFutureProvider.get(),
        clockProvider.get(),
        lightweightContextProvider.get(),
        blockingContextProvider.get());
  }
}
