/*
 * Supplies the app-private SharedPreferences file "registration_data", taken from the application
 * context.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Raw Factory, so get() is typed Object and callers cast the result to SharedPreferences.
 */
public final class GnpRegistrationModule_ProvideFetchOnlyRegistrationDataPreferencesFactory implements Factory {
    private final Provider contextProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Uses "registration_data", a file apart from "fcm_registration_data", so the two sets of
        // entries never overlap.
        SharedPreferences sharedPreferences = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get().getSharedPreferences("registration_data", Context.MODE_PRIVATE);
        // The getClass() call throws NullPointerException if the preferences object is null, so
        // get() never returns null.
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    public GnpRegistrationModule_ProvideFetchOnlyRegistrationDataPreferencesFactory(Provider provider) {
        this.contextProvider = provider;
    }
}
