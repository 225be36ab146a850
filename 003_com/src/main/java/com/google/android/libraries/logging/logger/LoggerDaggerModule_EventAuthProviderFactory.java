/*
 * Dagger factory that builds a new CompositeEventAuthProvider, the object Lambda0 reads, on each
 * get from an executor, the set of EventAuthProviders and an optional auth override.
 */
package com.google.android.libraries.logging.logger;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

public final class LoggerDaggerModule_EventAuthProviderFactory implements Factory {
    private final Provider executorServiceProvider;
    private final Provider eventAuthProvidersProvider;
    private final Provider authOverrideProvider;

    public LoggerDaggerModule_EventAuthProviderFactory(Provider executorServiceProvider, Provider eventAuthProvidersProvider, Provider authOverrideProvider) {
        this.executorServiceProvider = executorServiceProvider;
        this.eventAuthProvidersProvider = eventAuthProvidersProvider;
        this.authOverrideProvider = authOverrideProvider;
    }

    @Override
    public final EventAuthProvider get() {
        ListeningExecutorService executorServiceProvider = (ListeningExecutorService) this.executorServiceProvider.get();
        // These casts require the set provider to be a SetFactory and the override provider to be
        // an InstanceFactory, whose stored Optional is read directly.
        return new CompositeEventAuthProvider(executorServiceProvider, ((SetFactory) this.eventAuthProvidersProvider).get(), (Optional) ((InstanceFactory) this.authOverrideProvider).instance);
    }
}
