/*
 * Supplies the AppLifecycleMonitor returned by AppLifecycleMonitor.getInstance for the injected
 * Application, and fails if that call yields null.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideAppLifecycleMonitorFactory implements Factory<AppLifecycleMonitor> {
    private final Provider<Application> applicationProvider;

    @Override // javax.inject.Provider
    public final AppLifecycleMonitor get() {
        // The provider is cast to InstanceFactory and its instance field is read directly instead
        // of calling get(); any other Provider type here throws ClassCastException.
        AppLifecycleMonitor provideAppLifecycleMonitor = AppLifecycleMonitor.getInstance((Application) ((InstanceFactory) this.applicationProvider).instance);
        // A null result fails here with this message instead of being injected.
        Preconditions.checkNotNull$ar$ds$40668187_3(provideAppLifecycleMonitor, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppLifecycleMonitor;
    }

    public InternalModule_ProvideAppLifecycleMonitorFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
