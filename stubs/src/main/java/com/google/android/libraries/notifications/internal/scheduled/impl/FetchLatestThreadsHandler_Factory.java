package com.google.android.libraries.notifications.internal.scheduled.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's FetchLatestThreadsHandler (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class FetchLatestThreadsHandler_Factory implements Factory<FetchLatestThreadsHandler> {
  private final Provider bindChimeRpcApiProvider;
  private final Provider provideGnpFcmAccountStorageProvider;
  private final Provider mapOfStringAndScheduledRpcCallbackProvider;

  public FetchLatestThreadsHandler_Factory(Provider bindChimeRpcApiProvider, Provider provideGnpFcmAccountStorageProvider, Provider mapOfStringAndScheduledRpcCallbackProvider) {
    this.bindChimeRpcApiProvider = bindChimeRpcApiProvider;
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
    this.mapOfStringAndScheduledRpcCallbackProvider = mapOfStringAndScheduledRpcCallbackProvider;
  }

  @Override
  public FetchLatestThreadsHandler get() {
    return new FetchLatestThreadsHandler();
  }
}
