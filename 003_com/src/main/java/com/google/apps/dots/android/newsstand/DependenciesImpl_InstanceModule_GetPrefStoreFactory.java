/*
 * Builds a new SharedPreferencesPrefStore from the application's context each time get() is
 * called.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;

import com.google.apps.dots.android.modules.preferences.prefstore.SharedPreferencesPrefStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetPrefStoreFactory implements Factory {
    private final Provider<Application> appProvider;

    public DependenciesImpl_InstanceModule_GetPrefStoreFactory(Provider<Application> provider) {
        this.appProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider is cast to the Hilt application-context factory, so the constructor must be
        // given that factory type; any other Provider implementation fails here with a
        // ClassCastException.
        Application application = ((ApplicationContextModule_ProvideApplicationFactory) this.appProvider).get();
        // Passing getApplicationContext() ties the store to the application-wide context rather
        // than a narrower one.
        return new SharedPreferencesPrefStore(application.getApplicationContext());
    }
}
