/*
 * Dagger factory for the in-app sync job: each get() resolves the context, background context and
 * promotion sync providers at once and passes them to a fresh job.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.push;

import android.content.Context;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.PromotionSyncImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

/** Each get() builds a new in-app sync job; the enabled flag is handed over as its provider. */
public final class GnpInAppSyncJob_Factory implements Factory<GnpInAppSyncJob> {
  private final Provider<Context> contextProvider;
  private final Provider<CoroutineContext> backgroundContextProvider;
  /**
   * Never resolved here, so the job reads the flag on each execute and sees changes made after it
   * was built.
   */
  private final Provider<Boolean> growthkitEnabledProvider;
  private final Provider<PromotionSyncImpl> promotionSyncProvider;

  public GnpInAppSyncJob_Factory(
      Provider<Context> contextProvider,
      Provider<CoroutineContext> backgroundContextProvider,
      Provider<Boolean> growthkitEnabledProvider,
      Provider<PromotionSyncImpl> promotionSyncProvider) {
    this.contextProvider = contextProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.growthkitEnabledProvider = growthkitEnabledProvider;
    this.promotionSyncProvider = promotionSyncProvider;
  }

  @Override
  public GnpInAppSyncJob get() {
    // Order matches GnpInAppSyncJob's constructor: context, background context, flag provider,
    // then promotion sync. This differs from the one-off job, which takes the flag first.
    return new GnpInAppSyncJob(
        contextProvider.get(), backgroundContextProvider.get(), growthkitEnabledProvider, promotionSyncProvider.get());
  }
}
