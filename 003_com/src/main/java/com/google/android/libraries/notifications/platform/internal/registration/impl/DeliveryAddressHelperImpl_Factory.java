/*
 * Builds a DeliveryAddressHelperImpl for Dagger: the application Context and the token manager are
 * resolved on each get(), while the registration preferences helper is passed on as a Lazy.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryAddressHelperImpl_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider registrationPreferencesProvider;
  private final Provider registrationTokenManagerProvider;

  public DeliveryAddressHelperImpl_Factory(Provider contextProvider, Provider registrationPreferencesProvider, Provider registrationTokenManagerProvider) {
    this.contextProvider = contextProvider;
    this.registrationPreferencesProvider = registrationPreferencesProvider;
    this.registrationTokenManagerProvider = registrationTokenManagerProvider;
  }

  @Override
  public final Object get() {
    // The cast ties this factory to the Hilt context factory; wiring any other Provider here
    // throws ClassCastException inside get(), not at construction.
    ApplicationContextModule_ProvideContextFactory applicationContextModule_ProvideContextFactory = (ApplicationContextModule_ProvideContextFactory) contextProvider;
    Context context = applicationContextModule_ProvideContextFactory.get();
    // DoubleCheck.lazy defers resolving the preferences helper until the Lazy's first get(), and
    // then returns that same instance on later calls.
    Lazy lazyRegistrationPreferencesHelper = DoubleCheck.lazy(registrationPreferencesProvider);
    // The token manager is resolved eagerly, so any exception from its provider surfaces here,
    // before the helper exists.
    RegistrationTokenManager tokenManager = (RegistrationTokenManager) registrationTokenManagerProvider.get();
    return new DeliveryAddressHelperImpl(context, lazyRegistrationPreferencesHelper, tokenManager);
  }
}
