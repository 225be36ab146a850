package com.google.android.libraries.notifications.internal.scheduled.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's StoreTargetHandler (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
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
    return new StoreTargetHandler();
  }
}
