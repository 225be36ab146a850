package com.google.android.libraries.notifications.internal.storage.impl;

import android.content.Context;

import com.google.android.libraries.notifications.data.impl.ChimeThreadStorageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a new ChimeThreadStorageHelper (the per-account thread databases) on each get(); the helper
 * takes only the context, so the logger and clock are kept, not asked.
 */
public final class ChimeThreadStorageHelper_Factory implements Factory<ChimeThreadStorageHelper> {
  private final Provider contextProvider;
  private final Provider clearcutLoggerProvider;
  private final Provider clockProvider;

  public ChimeThreadStorageHelper_Factory(Provider contextProvider, Provider clearcutLoggerProvider, Provider clockProvider) {
    this.contextProvider = contextProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ChimeThreadStorageHelper get() {
    return new ChimeThreadStorageHelper((Context) contextProvider.get());
  }
}
