/*
 * Dagger factory that builds a SynchronousFileStorage backed by a single Android file backend
 * created from the application context.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.Context;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import java.util.Collections;

import javax.inject.Provider;

public final class StorageCommonModule_SynchronousFileStorageFactory implements Factory {
  private final Provider contextProvider;

  public StorageCommonModule_SynchronousFileStorageFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The provider is cast to the concrete Hilt context factory, so another Provider type fails
    // with ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    // A new storage and a new backend are created on every get().
    return new SynchronousFileStorage(Collections.singletonList(AndroidFileBackend.builder(context).build()));
  }
}
