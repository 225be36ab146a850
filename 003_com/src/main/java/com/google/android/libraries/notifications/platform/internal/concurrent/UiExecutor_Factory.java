/*
 * A Dagger factory that creates a new UiExecutor on each get(), passing it a lazy wrapper around
 * the ClientStreamz provider and the application context.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiExecutor_Factory implements Factory {
    private final Provider clientStreamzProvider;
    private final Provider contextProvider;

    public UiExecutor_Factory(Provider clientStreamzProvider, Provider contextProvider) {
        this.clientStreamzProvider = clientStreamzProvider;
        this.contextProvider = contextProvider;
    }

    public final UiExecutor get() {
        // DoubleCheck.lazy defers calling the streamz provider until first use and then reuses
        // that instance; the context provider must be the Hilt context factory or the cast fails.
        return new UiExecutor(DoubleCheck.lazy(this.clientStreamzProvider), ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
    }
}
