/*
 * Each get() resolves the RPC helper, task data storage and account storage providers at that
 * moment and casts them. A provider bound to another type therefore fails there with a
 * ClassCastException.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's BatchUpdateThreadStateHandler for the app component, from what
 * the component binds; the callbacks are handed as their map's provider and asked when a job runs.
 */
public final class BatchUpdateThreadStateHandler_Factory implements Factory<BatchUpdateThreadStateHandler> {
  /**
   * Raw providers, whose types are fixed only by the casts in get().
   */
  private final Provider bindChimeRpcApiProvider;
  private final Provider chimeTaskDataStorageImplProvider;
  private final Provider provideGnpFcmAccountStorageProvider;
  private final Provider mapOfStringAndScheduledRpcCallbackProvider;

  public BatchUpdateThreadStateHandler_Factory(Provider bindChimeRpcApiProvider, Provider chimeTaskDataStorageImplProvider, Provider provideGnpFcmAccountStorageProvider, Provider mapOfStringAndScheduledRpcCallbackProvider) {
    this.bindChimeRpcApiProvider = bindChimeRpcApiProvider;
    this.chimeTaskDataStorageImplProvider = chimeTaskDataStorageImplProvider;
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
    this.mapOfStringAndScheduledRpcCallbackProvider = mapOfStringAndScheduledRpcCallbackProvider;
  }

  @Override
  public BatchUpdateThreadStateHandler get() {
    // The map provider is not called here, so the callback map is built when the handler asks for
    // it, not when the handler is made.
    return new BatchUpdateThreadStateHandler((ChimeRpcHelper) bindChimeRpcApiProvider.get(), (ChimeTaskDataStorage) chimeTaskDataStorageImplProvider.get(), (GnpAccountStorage) provideGnpFcmAccountStorageProvider.get(), mapOfStringAndScheduledRpcCallbackProvider);
  }
}
