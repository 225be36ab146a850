package com.google.android.libraries.notifications.internal.scheduled.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's FetchUpdatedThreadsHandler (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class FetchUpdatedThreadsHandler_Factory implements Factory<FetchUpdatedThreadsHandler> {
  private final Provider bindChimeRpcApiProvider;
  private final Provider provideChimeThreadStorageDirectAccessProvider;
  private final Provider provideGnpFcmAccountStorageProvider;
  private final Provider mapOfStringAndScheduledRpcCallbackProvider;

  public FetchUpdatedThreadsHandler_Factory(Provider bindChimeRpcApiProvider, Provider provideChimeThreadStorageDirectAccessProvider, Provider provideGnpFcmAccountStorageProvider, Provider mapOfStringAndScheduledRpcCallbackProvider) {
    this.bindChimeRpcApiProvider = bindChimeRpcApiProvider;
    this.provideChimeThreadStorageDirectAccessProvider = provideChimeThreadStorageDirectAccessProvider;
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
    this.mapOfStringAndScheduledRpcCallbackProvider = mapOfStringAndScheduledRpcCallbackProvider;
  }

  @Override
  public FetchUpdatedThreadsHandler get() {
    return new FetchUpdatedThreadsHandler();
  }
}
