/*
 * Dagger factory that hands out the running Application, typed as NSApplicationInstance.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;

import com.google.apps.dots.android.modules.app.NSApplicationInstance;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetAppInstanceFactory implements Factory {
    private final Provider<Application> appProvider;

    public DependenciesImpl_InstanceModule_GetAppInstanceFactory(Provider<Application> appProvider) {
        super();
        this.appProvider = appProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        // Precondition: appProvider must be an ApplicationContextModule_ProvideApplicationFactory,
        // and the Application it returns must implement NSApplicationInstance, otherwise a cast
        // throws ClassCastException. A null application fails the not-null check with the given
        // message.
        return (NSApplicationInstance)Preconditions.checkNotNull(((NSApplicationInstance)((ApplicationContextModule_ProvideApplicationFactory)this.appProvider).get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
