/*
 * Works like the FCM helper factory, wrapping the preferences provider in a memoizing Lazy inside
 * a new GnpRegistrationPreferencesHelperImpl, but returns it as Object, so callers must cast it.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpRegistrationModule_Companion_ProvideFetchOnlyGnpRegistrationPreferencesHelperFactory implements Factory {
  private final Provider registrationPreferencesProvider;

  public GnpRegistrationModule_Companion_ProvideFetchOnlyGnpRegistrationPreferencesHelperFactory(
      Provider registrationPreferencesProvider) {
    this.registrationPreferencesProvider = registrationPreferencesProvider;
  }

  @Override
  public final Object get() {
    // Which preferences store this helper reads depends only on the provider wired into this
    // factory.
    Lazy registrationPreferences = DoubleCheck.lazy(registrationPreferencesProvider);
    return new GnpRegistrationPreferencesHelperImpl(registrationPreferences);
  }
}
