package com.google.android.libraries.notifications.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the ChimeThreadStateStorageImplFactory for the app component; the storages it makes need
 * only their database, so the lightweight context and clock the component hands are kept, not asked.
 */
public final class ChimeThreadStateStorageImplFactory_Factory implements Factory<ChimeThreadStateStorageImplFactory> {
  private final Provider provideLightweightContextProvider;
  private final Provider clockProvider;

  public ChimeThreadStateStorageImplFactory_Factory(Provider provideLightweightContextProvider, Provider clockProvider) {
    this.provideLightweightContextProvider = provideLightweightContextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ChimeThreadStateStorageImplFactory get() {
    return new ChimeThreadStateStorageImplFactory();
  }
}
