/*
 * Dagger factory that builds a new manager on every get(), pulling the service, the listener
 * registry and the context from their providers.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated factory of {@link AppUpdateManagerImpl}. */
public final class AppUpdateManagerImpl_Factory implements Factory<AppUpdateManagerImpl> {
    private final Provider<AppUpdateService> serviceProvider;
    private final Provider<AppUpdateListenerRegistry> registryProvider;
    private final Provider<Context> contextProvider;

    public AppUpdateManagerImpl_Factory(Provider<AppUpdateService> serviceProvider,
            Provider<AppUpdateListenerRegistry> registryProvider, Provider<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.registryProvider = registryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final AppUpdateManagerImpl get() {
        // Providers are read in argument order at each call. Whether two managers share one
        // registry, and so see the same listeners, depends on how the registry provider is scoped.
        return new AppUpdateManagerImpl(serviceProvider.get(), registryProvider.get(), contextProvider.get());
    }
}
