/*
 * Dagger factory that builds a new EventDispatcher on each get from the auth provider, the
 * executor, the event handler provider and the result handler set. The handler provider itself is
 * passed rather than its set, so EventDispatcher resolves handlers lazily on first use.
 */
package com.google.android.libraries.logging.logger;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

public final class LoggerDaggerModule_ProvideEventDispatcherFactory implements Factory {
    private final Provider authProvider;
    private final Provider executorServiceProvider;
    private final Provider eventHandlersProvider;
    private final Provider resultHandlersProvider;
    private final Provider clockProvider;

    public LoggerDaggerModule_ProvideEventDispatcherFactory(Provider authProvider, Provider executorServiceProvider, Provider eventHandlersProvider, Provider resultHandlersProvider, Provider clockProvider) {
        this.authProvider = authProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.eventHandlersProvider = eventHandlersProvider;
        this.resultHandlersProvider = resultHandlersProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The cast requires authProvider to be LoggerDaggerModule_EventAuthProviderFactory, so
        // each dispatcher gets its own composite auth provider.
        EventAuthProvider eventAuthProvider = ((LoggerDaggerModule_EventAuthProviderFactory) this.authProvider).get();
        ListeningExecutorService executorServiceProvider = (ListeningExecutorService) this.executorServiceProvider.get();
        // An empty result handler set makes the EventDispatcher constructor throw
        // IllegalStateException.
        Set resultHandlers = ((SetFactory) this.resultHandlersProvider).get();
        SystemClockImpl systemClockImplProvider = (SystemClockImpl) this.clockProvider.get();
        return new EventDispatcher(executorServiceProvider, this.eventHandlersProvider, resultHandlers, eventAuthProvider);
    }
}
