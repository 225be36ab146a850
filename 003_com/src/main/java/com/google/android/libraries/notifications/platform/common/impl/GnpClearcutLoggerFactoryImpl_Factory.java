/*
 * Each get makes a new GnpClearcutLoggerFactoryImpl, using the context the provider returns at
 * that call.
 */
package com.google.android.libraries.notifications.platform.common.impl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds a GnpClearcutLoggerFactoryImpl over the application context. */
public final class GnpClearcutLoggerFactoryImpl_Factory implements Factory {
    private final Provider contextProvider;

    public GnpClearcutLoggerFactoryImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The provider must be an ApplicationContextModule_ProvideContextFactory, because it is
        // cast to that type before get is called.
        return new GnpClearcutLoggerFactoryImpl(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
    }
}
