/*
 * Dagger factory that creates a new registry on every get(), reading the context from its provider
 * at that moment.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated factory of {@link AppUpdateListenerRegistry}. */
public final class AppUpdateListenerRegistry_Factory implements Factory<AppUpdateListenerRegistry> {
    private final Provider<Context> contextProvider;

    public AppUpdateListenerRegistry_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final AppUpdateListenerRegistry get() {
        // Nothing is cached here. Two managers given registries from separate get() calls would
        // hold separate listener sets, so sharing one registry depends on the provider wiring.
        return new AppUpdateListenerRegistry(contextProvider.get());
    }
}
