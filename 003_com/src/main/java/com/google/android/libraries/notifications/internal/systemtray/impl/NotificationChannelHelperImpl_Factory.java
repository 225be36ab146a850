/*
 * Builds a NotificationChannelHelperImpl from the application context and GnpConfig providers,
 * resolving both on every get call, so each call returns a new instance.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationChannelHelperImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider gnpConfigProvider;

    public NotificationChannelHelperImpl_Factory(Provider contextProvider, Provider gnpConfigProvider) {
        this.contextProvider = contextProvider;
        this.gnpConfigProvider = gnpConfigProvider;
    }

    @Override
    public Object get() {
        // As in the builder factory, the context provider must be the concrete Hilt context
        // factory, or the cast throws ClassCastException.
        return new NotificationChannelHelperImpl(
                ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get(),
                (GnpConfig) this.gnpConfigProvider.get()
        );
    }
}
