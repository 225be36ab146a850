/*
 * Builds a new GnpRegistrationPreferencesHelperImpl on each call and gives it a Lazy over the
 * registration preferences provider. The preferences are therefore resolved only on the helper's
 * first use, then reused by that helper.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory implements Factory {
  private final Provider registrationPreferencesProvider;

  public GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory(
      Provider registrationPreferencesProvider) {
    this.registrationPreferencesProvider = registrationPreferencesProvider;
  }

  @Override
  public final GnpRegistrationPreferencesHelperImpl get() {
    // A new Lazy per call means two helpers never share the memoized value.
    Lazy registrationPreferences = DoubleCheck.lazy(registrationPreferencesProvider);
    return new GnpRegistrationPreferencesHelperImpl(registrationPreferences);
  }
}
