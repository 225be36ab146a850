/*
 * Builds a new FetchUpdatedThreadsHandler on each get(), resolving the RPC helper, the thread
 * storage and the account storage at that moment.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's FetchUpdatedThreadsHandler for the app component, from what
 * the component binds; the callbacks are handed as their map's provider and asked when a job runs.
 */
public final class FetchUpdatedThreadsHandler_Factory implements Factory<FetchUpdatedThreadsHandler> {
  /**
   * These are raw providers, so each resolved value is cast in get(). A binding of another type
   * fails there with ClassCastException.
   */
  private final Provider bindChimeRpcApiProvider;
  private final Provider provideChimeThreadStorageDirectAccessProvider;
  private final Provider provideGnpFcmAccountStorageProvider;
  /**
   * Passed on unresolved. ScheduledRpcHandler.dispatch calls get() on it for every result, so the
   * callback map is looked up again on each dispatch.
   */
  private final Provider mapOfStringAndScheduledRpcCallbackProvider;

  public FetchUpdatedThreadsHandler_Factory(Provider bindChimeRpcApiProvider, Provider provideChimeThreadStorageDirectAccessProvider, Provider provideGnpFcmAccountStorageProvider, Provider mapOfStringAndScheduledRpcCallbackProvider) {
    this.bindChimeRpcApiProvider = bindChimeRpcApiProvider;
    this.provideChimeThreadStorageDirectAccessProvider = provideChimeThreadStorageDirectAccessProvider;
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
    this.mapOfStringAndScheduledRpcCallbackProvider = mapOfStringAndScheduledRpcCallbackProvider;
  }

  @Override
  public FetchUpdatedThreadsHandler get() {
    // Thread storage comes second, matching the order of the handler's constructor.
    return new FetchUpdatedThreadsHandler((ChimeRpcHelper) bindChimeRpcApiProvider.get(), (ChimeThreadStorageDirectAccessImpl) provideChimeThreadStorageDirectAccessProvider.get(), (GnpAccountStorage) provideGnpFcmAccountStorageProvider.get(), mapOfStringAndScheduledRpcCallbackProvider);
  }
}
