package com.google.android.libraries.notifications.internal.storage.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.data.impl.ChimeThreadStorageHelper;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the SDK's thread storage (ChimeDataApiModule.provideChimeThreadStorage), from
 * the thread databases' helper the component hands it. The module's body is in no file: it gives
 * the tree's {@link ChimeThreadStorage} over that helper, {@link ChimeThreadStorageDirectAccessImpl}
 * (the storage the component's direct-access binding also makes), with the system clock; the
 * background executor is kept, not asked.
 */
public final class ChimeDataApiModule_ProvideChimeThreadStorageFactory implements Factory<ChimeThreadStorage> {
  private final Provider chimeThreadStorageHelperProvider;
  private final Provider backgroundExecutorProvider;

  public ChimeDataApiModule_ProvideChimeThreadStorageFactory(Provider chimeThreadStorageHelperProvider, Provider backgroundExecutorProvider) {
    this.chimeThreadStorageHelperProvider = chimeThreadStorageHelperProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final ChimeThreadStorage get() {
    return new ChimeThreadStorageDirectAccessImpl((ChimeThreadStorageHelper) chimeThreadStorageHelperProvider.get(), new SystemClockImpl());
  }
}
