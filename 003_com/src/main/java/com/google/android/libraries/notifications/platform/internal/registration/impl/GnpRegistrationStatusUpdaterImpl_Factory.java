/*
 * A Dagger factory that builds a GnpRegistrationStatusUpdaterImpl from an account storage provider
 * and a background coroutine context.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/** Makes a new GnpRegistrationStatusUpdaterImpl on each get(). */
public final class GnpRegistrationStatusUpdaterImpl_Factory implements Factory<GnpRegistrationStatusUpdaterImpl> {
  private final Provider gnpAccountStorageProviderProvider;
  private final Provider backgroundContextProvider;

  public GnpRegistrationStatusUpdaterImpl_Factory(Provider gnpAccountStorageProviderProvider, Provider backgroundContextProvider) {
    this.gnpAccountStorageProviderProvider = gnpAccountStorageProviderProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public GnpRegistrationStatusUpdaterImpl get() {
    // Both providers are read on every get, so each instance gets whatever they yield at that
    // moment. A cast fails if a binding yields another type.
    return new GnpRegistrationStatusUpdaterImpl((GnpAccountStorageProviderImpl) gnpAccountStorageProviderProvider.get(), (CoroutineContext) backgroundContextProvider.get());
  }
}
