/*
 * Creates a Queues instance from the application context.
 */
package com.google.apps.dots.android.modules.daggermodules;

import com.google.apps.dots.android.modules.async.Queues;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDaggerModules_ReplaceableInstanceModule_MakeQueuesFactory implements Factory {
    private final Provider appContextProvider;

    public AppDaggerModules_ReplaceableInstanceModule_MakeQueuesFactory(Provider appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public final Object get() {
        // The provider is cast to the application-context module's factory so that its typed get()
        // can be used, and a different Provider implementation would throw ClassCastException.
        return new Queues(((ApplicationContextModule_ProvideContextFactory) this.appContextProvider).get());
    }
}
