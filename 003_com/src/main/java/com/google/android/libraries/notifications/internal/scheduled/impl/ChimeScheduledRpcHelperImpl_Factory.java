/*
 * Builds a new ChimeScheduledRpcHelperImpl on each get() from Dagger providers. The context, the
 * task scheduler API and the task data storage are resolved at that moment. The scheduling API and
 * five jobs are wrapped in DoubleCheck.lazy, so each is made on its first use by the new helper
 * and the same instance is returned after that.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.content.Context;

import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's ChimeScheduledRpcHelperImpl for the app component: it
 * takes the context, the schedulers, the task data storage and the jobs that wrap the handlers (asked
 * when first scheduled); the handlers themselves and the streamz counters are kept, not asked.
 */
public final class ChimeScheduledRpcHelperImpl_Factory implements Factory<ChimeScheduledRpcHelperImpl> {
  /**
   * These are raw providers, so get() receives Object and casts each value to the type the
   * helper's constructor expects. A binding of another type fails with ClassCastException when
   * get() runs, not when the factory is built.
   */
  private final Provider provideContextProvider;
  private final Provider chimeTaskSchedulerApiImplProvider;
  private final Provider gnpJobSchedulingApiImplProvider;
  private final Provider chimeTaskDataStorageImplProvider;
  private final Provider provideClientStreamzProvider;
  private final Provider fetchLatestThreadsHandlerProvider;
  private final Provider fetchUpdatedThreadsHandlerProvider;
  private final Provider removeTargetHandlerProvider;
  private final Provider storeTargetHandlerProvider;
  private final Provider batchUpdateThreadStateHandlerProvider;
  private final Provider setUserPreferenceHandlerProvider;
  /**
   * get() wraps the job providers it passes on without calling them.
   */
  private final Provider provideFetchLatestThreadsGnpJobProvider;
  private final Provider provideFetchUpdatedThreadsGnpJobProvider;
  private final Provider provideRemoveTargetGnpJobProvider;
  private final Provider provideStoreTargetGnpJobProvider;
  private final Provider provideBatchUpdateThreadStateGnpJobProvider;
  private final Provider provideSetUserPreferenceGnpJobProvider;

  /**
   * Only stores the providers and resolves nothing, so a broken binding shows up on the first
   * get() rather than here.
   */
  public ChimeScheduledRpcHelperImpl_Factory(Provider provideContextProvider, Provider chimeTaskSchedulerApiImplProvider, Provider gnpJobSchedulingApiImplProvider, Provider chimeTaskDataStorageImplProvider, Provider provideClientStreamzProvider, Provider fetchLatestThreadsHandlerProvider, Provider fetchUpdatedThreadsHandlerProvider, Provider removeTargetHandlerProvider, Provider storeTargetHandlerProvider, Provider batchUpdateThreadStateHandlerProvider, Provider setUserPreferenceHandlerProvider, Provider provideFetchLatestThreadsGnpJobProvider, Provider provideFetchUpdatedThreadsGnpJobProvider, Provider provideRemoveTargetGnpJobProvider, Provider provideStoreTargetGnpJobProvider, Provider provideBatchUpdateThreadStateGnpJobProvider, Provider provideSetUserPreferenceGnpJobProvider) {
    this.provideContextProvider = provideContextProvider;
    this.chimeTaskSchedulerApiImplProvider = chimeTaskSchedulerApiImplProvider;
    this.gnpJobSchedulingApiImplProvider = gnpJobSchedulingApiImplProvider;
    this.chimeTaskDataStorageImplProvider = chimeTaskDataStorageImplProvider;
    this.provideClientStreamzProvider = provideClientStreamzProvider;
    this.fetchLatestThreadsHandlerProvider = fetchLatestThreadsHandlerProvider;
    this.fetchUpdatedThreadsHandlerProvider = fetchUpdatedThreadsHandlerProvider;
    this.removeTargetHandlerProvider = removeTargetHandlerProvider;
    this.storeTargetHandlerProvider = storeTargetHandlerProvider;
    this.batchUpdateThreadStateHandlerProvider = batchUpdateThreadStateHandlerProvider;
    this.setUserPreferenceHandlerProvider = setUserPreferenceHandlerProvider;
    this.provideFetchLatestThreadsGnpJobProvider = provideFetchLatestThreadsGnpJobProvider;
    this.provideFetchUpdatedThreadsGnpJobProvider = provideFetchUpdatedThreadsGnpJobProvider;
    this.provideRemoveTargetGnpJobProvider = provideRemoveTargetGnpJobProvider;
    this.provideStoreTargetGnpJobProvider = provideStoreTargetGnpJobProvider;
    this.provideBatchUpdateThreadStateGnpJobProvider = provideBatchUpdateThreadStateGnpJobProvider;
    this.provideSetUserPreferenceGnpJobProvider = provideSetUserPreferenceGnpJobProvider;
  }

  @Override
  public ChimeScheduledRpcHelperImpl get() {
    // All five jobs share the type Lazy<GnpJob>, so the compiler cannot catch a swap. The order
    // here must follow the constructor (fetch latest, fetch updated, remove target, store target,
    // batch update), or a request would schedule another RPC's job. Each call makes fresh Lazy
    // wrappers, so two helpers share jobs only if the job providers themselves return shared
    // instances.
    return new ChimeScheduledRpcHelperImpl((Context) provideContextProvider.get(), (ChimeTaskSchedulerApi) chimeTaskSchedulerApiImplProvider.get(), DoubleCheck.lazy(gnpJobSchedulingApiImplProvider), (ChimeTaskDataStorage) chimeTaskDataStorageImplProvider.get(), DoubleCheck.lazy(provideFetchLatestThreadsGnpJobProvider), DoubleCheck.lazy(provideFetchUpdatedThreadsGnpJobProvider), DoubleCheck.lazy(provideRemoveTargetGnpJobProvider), DoubleCheck.lazy(provideStoreTargetGnpJobProvider), DoubleCheck.lazy(provideBatchUpdateThreadStateGnpJobProvider));
  }
}
