/*
 * Creates a new SharedPreferencesPrefStore on each get() call, bound to the application context of
 * the provided Application.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.preferences.prefstore.SharedPreferencesPrefStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetPrefStoreFactory implements Factory {
    private final Provider appProvider;

    public MainGNewsModule_GetPrefStoreFactory(Provider appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        // The provider is cast to ApplicationContextModule_ProvideApplicationFactory, so only that
        // concrete factory can be supplied.
        return new SharedPreferencesPrefStore(((ApplicationContextModule_ProvideApplicationFactory) this.appProvider).get().getApplicationContext());
    }
}
