/*
 * Returns the application Context taken from the Application that the injected provider supplies.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetApplicationContextFactory implements Factory {
    private final Provider appProvider;

    public MainGNewsModule_GetApplicationContextFactory(Provider appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        // The provider itself is cast, so it must be an
        // ApplicationContextModule_ProvideApplicationFactory.
        Context applicationContext = ((ApplicationContextModule_ProvideApplicationFactory) this.appProvider).get().getApplicationContext();
        // getClass() serves as a null check and fails fast with a NullPointerException.
        applicationContext.getClass();
        return applicationContext;
    }
}
