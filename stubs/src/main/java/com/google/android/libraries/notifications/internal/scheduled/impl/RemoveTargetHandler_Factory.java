package com.google.android.libraries.notifications.internal.scheduled.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's RemoveTargetHandler (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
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
    return new RemoveTargetHandler();
  }
}
