package com.google.android.libraries.notifications.internal.storage.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new ChimeTaskDataStorageImpl on each get() from what its providers give. */
public final class ChimeTaskDataStorageImpl_Factory implements Factory<ChimeTaskDataStorageImpl> {
  private final Provider contextProvider;

  public ChimeTaskDataStorageImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChimeTaskDataStorageImpl get() {
    return new ChimeTaskDataStorageImpl((Context) contextProvider.get());
  }
}
