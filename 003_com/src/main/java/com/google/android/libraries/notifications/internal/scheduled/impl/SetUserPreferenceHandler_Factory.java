/*
 * Supplies SetUserPreferenceHandler instances to the dependency graph. Its four providers are
 * stored when the factory is built, but get() calls the handler's no-argument constructor and
 * reads none of them.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's SetUserPreferenceHandler for the app component; the
 * dependencies the component hands it are kept, not asked.
 */
public final class SetUserPreferenceHandler_Factory implements Factory<SetUserPreferenceHandler> {
  /**
   * The providers are raw types, so nothing checks what kind of object each one gives.
   */
  private final Provider bindChimeRpcApiProvider;
  private final Provider chimeTaskDataStorageImplProvider;
  private final Provider provideGnpFcmAccountStorageProvider;
  private final Provider mapOfStringAndScheduledRpcCallbackProvider;

  public SetUserPreferenceHandler_Factory(Provider bindChimeRpcApiProvider, Provider chimeTaskDataStorageImplProvider, Provider provideGnpFcmAccountStorageProvider, Provider mapOfStringAndScheduledRpcCallbackProvider) {
    this.bindChimeRpcApiProvider = bindChimeRpcApiProvider;
    this.chimeTaskDataStorageImplProvider = chimeTaskDataStorageImplProvider;
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
    this.mapOfStringAndScheduledRpcCallbackProvider = mapOfStringAndScheduledRpcCallbackProvider;
  }

  @Override
  public SetUserPreferenceHandler get() {
    // Each call returns a new handler, so callers never share one instance.
    return new SetUserPreferenceHandler();
  }
}
