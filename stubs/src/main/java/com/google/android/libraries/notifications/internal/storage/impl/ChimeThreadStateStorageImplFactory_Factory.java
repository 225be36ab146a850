package com.google.android.libraries.notifications.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's ChimeThreadStateStorageImplFactory (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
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
