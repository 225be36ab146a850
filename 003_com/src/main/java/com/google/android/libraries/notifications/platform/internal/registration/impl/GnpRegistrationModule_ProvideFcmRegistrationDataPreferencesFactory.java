/*
 * Supplies the app-private SharedPreferences file "fcm_registration_data", taken from the
 * application context.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Declared as a raw Factory, so get() returns Object and the caller must cast the result to
 * SharedPreferences.
 */
public final class GnpRegistrationModule_ProvideFcmRegistrationDataPreferencesFactory implements Factory {
    private final Provider contextProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // The cast throws ClassCastException unless the provider is the application-context
        // factory.
        SharedPreferences sharedPreferences = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get().getSharedPreferences("fcm_registration_data", Context.MODE_PRIVATE);
        // The getClass() call acts as a null check: a null from getSharedPreferences throws
        // NullPointerException here instead of being returned.
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    public GnpRegistrationModule_ProvideFcmRegistrationDataPreferencesFactory(Provider provider) {
        this.contextProvider = provider;
    }
}
