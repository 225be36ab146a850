/*
 * Builds a PersistentStorage from the application Context and the shared-preferences provider,
 * which is passed through without get being called on it.
 */
package com.google.android.libraries.performance.primes.persistent;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PersistentStorage_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider sharedPreferencesProvider;

  public PersistentStorage_Factory(
      Provider applicationProvider, Provider sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final PersistentStorage get() {
    // The application provider must be an InstanceFactory: its instance field is read directly
    // rather than through get, and any other provider type fails this cast with
    // ClassCastException.
    Context application = (Context) ((InstanceFactory) applicationProvider).instance;
    return new PersistentStorage(application, sharedPreferencesProvider);
  }
}
