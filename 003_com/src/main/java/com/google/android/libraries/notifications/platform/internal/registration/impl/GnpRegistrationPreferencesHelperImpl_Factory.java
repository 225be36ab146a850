/*
 * Creates GnpRegistrationPreferencesHelperImpl instances for dependency injection, giving each one
 * a lazy wrapper around the stored preferences provider.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GnpRegistrationPreferencesHelperImpl_Factory implements Factory {
  private final Provider registrationPreferencesProvider;

  public GnpRegistrationPreferencesHelperImpl_Factory(Provider registrationPreferencesProvider) {
    this.registrationPreferencesProvider = registrationPreferencesProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new memoizing Lazy. The provider is consulted only on that Lazy's first
    // get, and the same value is reused afterwards.
    Lazy lazy = DoubleCheck.lazy(registrationPreferencesProvider);
    return new GnpRegistrationPreferencesHelperImpl(lazy);
  }
}
