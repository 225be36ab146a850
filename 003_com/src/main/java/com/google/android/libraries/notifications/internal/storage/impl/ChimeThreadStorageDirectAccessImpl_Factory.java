/*
 * Builds a new ChimeThreadStorageDirectAccessImpl on each get(), taking the helper and the clock
 * from their providers. The module factory creates its own SystemClockImpl, but this factory takes
 * the clock from the graph.
 */
package com.google.android.libraries.notifications.internal.storage.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.data.impl.ChimeThreadStorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new ChimeThreadStorageDirectAccessImpl on each get() from what its providers give. */
public final class ChimeThreadStorageDirectAccessImpl_Factory implements Factory<ChimeThreadStorageDirectAccessImpl> {
  private final Provider helperProvider;
  private final Provider clockProvider;

  public ChimeThreadStorageDirectAccessImpl_Factory(Provider helperProvider, Provider clockProvider) {
    this.helperProvider = helperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ChimeThreadStorageDirectAccessImpl get() {
    // The casts throw ClassCastException if a provider gives an object of another type.
    return new ChimeThreadStorageDirectAccessImpl((ChimeThreadStorageHelper) helperProvider.get(), (SystemClockImpl) clockProvider.get());
  }
}
