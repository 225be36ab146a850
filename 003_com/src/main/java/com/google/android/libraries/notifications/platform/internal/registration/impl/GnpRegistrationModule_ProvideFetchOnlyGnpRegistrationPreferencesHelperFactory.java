/*
 * Builds a GnpRegistrationPreferencesHelperImpl whose preferences are fetched lazily, once per
 * helper, through a DoubleCheck wrapper of the injected provider.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpRegistrationModule_ProvideFetchOnlyGnpRegistrationPreferencesHelperFactory implements Factory<GnpRegistrationPreferencesHelperImpl> {
    private final Provider registrationPreferencesProvider;

    @Override // javax.inject.Provider
    public final GnpRegistrationPreferencesHelperImpl get() {
        // Every call makes a new DoubleCheck and a new helper, so two helpers never share a cached
        // value.
        Lazy lazy = DoubleCheck.lazy(this.registrationPreferencesProvider);
        return new GnpRegistrationPreferencesHelperImpl(lazy);
    }

    public GnpRegistrationModule_ProvideFetchOnlyGnpRegistrationPreferencesHelperFactory(Provider provider) {
        this.registrationPreferencesProvider = provider;
    }
}
