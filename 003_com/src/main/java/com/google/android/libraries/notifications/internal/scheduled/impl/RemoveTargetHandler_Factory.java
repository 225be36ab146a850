package com.google.android.libraries.notifications.internal.scheduled.impl;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's RemoveTargetHandler for the app component, from what
 * the component binds; the callbacks are handed as their map's provider and asked when a job runs.
 */
public final class RemoveTargetHandler_Factory implements Factory<RemoveTargetHandler> {
  private final Provider bindChimeRpcApiProvider;
  private final Provider provideGnpFcmAccountStorageProvider;
  private final Provider mapOfStringAndScheduledRpcCallbackProvider;

  public RemoveTargetHandler_Factory(Provider bindChimeRpcApiProvider, Provider provideGnpFcmAccountStorageProvider, Provider mapOfStringAndScheduledRpcCallbackProvider) {
    this.bindChimeRpcApiProvider = bindChimeRpcApiProvider;
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
    this.mapOfStringAndScheduledRpcCallbackProvider = mapOfStringAndScheduledRpcCallbackProvider;
  }

  @Override
  public RemoveTargetHandler get() {
    return new RemoveTargetHandler((ChimeRpcHelper) bindChimeRpcApiProvider.get(), (GnpAccountStorage) provideGnpFcmAccountStorageProvider.get(), mapOfStringAndScheduledRpcCallbackProvider);
  }
}
