/*
 * Dagger factory building a new ChimeRegistrationSyncerImpl per get call and injecting its handler
 * into the field after construction.
 */
package com.google.android.libraries.notifications.registration.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeRegistrationSyncerImpl_Factory implements Factory {
  private final Provider registrationHandlerProvider;

  public ChimeRegistrationSyncerImpl_Factory(Provider registrationHandlerProvider) {
    this.registrationHandlerProvider = registrationHandlerProvider;
  }

  @Override
  public final Object get() {
    ChimeRegistrationSyncerImpl instance = new ChimeRegistrationSyncerImpl();
    // Until this assignment the syncer's handler field is null.
    instance.registrationHandler = (RegistrationHandler) registrationHandlerProvider.get();
    return instance;
  }
}
