/*
 * Builds a GnpRegistrationPreferencesHelperImpl around a lazy, memoizing wrapper of the injected
 * preferences provider, so the provider is called only when the helper first needs the value.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpRegistrationModule_ProvideFcmGnpRegistrationPreferencesHelperFactory implements Factory<GnpRegistrationPreferencesHelperImpl> {
    private final Provider registrationPreferencesProvider;

    @Override // javax.inject.Provider
    public final GnpRegistrationPreferencesHelperImpl get() {
        // Each get() creates a new helper with its own DoubleCheck, so the cached value is shared
        // within one helper but not between helpers.
        Lazy lazy = DoubleCheck.lazy(this.registrationPreferencesProvider);
        return new GnpRegistrationPreferencesHelperImpl(lazy);
    }

    public GnpRegistrationModule_ProvideFcmGnpRegistrationPreferencesHelperFactory(Provider provider) {
        this.registrationPreferencesProvider = provider;
    }
}
