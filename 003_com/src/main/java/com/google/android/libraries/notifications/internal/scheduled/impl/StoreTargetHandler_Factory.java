package com.google.android.libraries.notifications.internal.scheduled.impl;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's StoreTargetHandler for the app component, from what
 * the component binds; the callbacks are handed as their map's provider and asked when a job runs.
 */
public final class StoreTargetHandler_Factory implements Factory<StoreTargetHandler> {
  private final Provider bindChimeRpcApiProvider;
  private final Provider provideGnpFcmAccountStorageProvider;
  private final Provider mapOfStringAndScheduledRpcCallbackProvider;

  public StoreTargetHandler_Factory(Provider bindChimeRpcApiProvider, Provider provideGnpFcmAccountStorageProvider, Provider mapOfStringAndScheduledRpcCallbackProvider) {
    this.bindChimeRpcApiProvider = bindChimeRpcApiProvider;
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
    this.mapOfStringAndScheduledRpcCallbackProvider = mapOfStringAndScheduledRpcCallbackProvider;
  }

  @Override
  public StoreTargetHandler get() {
    return new StoreTargetHandler((ChimeRpcHelper) bindChimeRpcApiProvider.get(), (GnpAccountStorage) provideGnpFcmAccountStorageProvider.get(), mapOfStringAndScheduledRpcCallbackProvider);
  }
}
