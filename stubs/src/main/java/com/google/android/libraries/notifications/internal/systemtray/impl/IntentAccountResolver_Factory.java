package com.google.android.libraries.notifications.internal.systemtray.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's IntentAccountResolver (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class IntentAccountResolver_Factory implements Factory<IntentAccountResolver> {
  private final Provider provideGnpFcmAccountStorageProvider;

  public IntentAccountResolver_Factory(Provider provideGnpFcmAccountStorageProvider) {
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
  }

  @Override
  public IntentAccountResolver get() {
    return new IntentAccountResolver();
  }
}
