/*
 * Dagger factory that builds a new AppLifecycleMonitor from the application Context each time
 * get() is called.
 */
package com.google.android.libraries.performance.primes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppLifecycleMonitor_Factory implements Factory {
    private final Provider<Context> applicationProvider;

    public AppLifecycleMonitor_Factory(Provider<Context> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        // The provider is cast to InstanceFactory and its instance read directly, so a different
        // Provider type throws ClassCastException.
        return new AppLifecycleMonitor((Context) ((InstanceFactory) applicationProvider).instance);
    }
}
