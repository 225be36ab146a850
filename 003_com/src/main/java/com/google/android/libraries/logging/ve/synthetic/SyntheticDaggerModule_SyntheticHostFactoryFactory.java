/*
 * Builds a new SyntheticHostFactory each time get() is called. It pulls the event dispatcher and
 * the clock from their providers, reads the state-listener set directly out of an InstanceFactory,
 * and pairs them with a newly created error handler from FloggerResultDaggerModule.
 * SyntheticDaggerModule_SyntheticHostForUiFactory then reads the returned holder's fields to
 * assemble a SyntheticHost.
 */
package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.logger.LoggerDaggerModule_EventAuthProviderFactory;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule$$ExternalSyntheticLambda0;
import com.google.common.flogger.android.AndroidFluentLogger;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

public final class SyntheticDaggerModule_SyntheticHostFactoryFactory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider eventAuthProvider;
    private final Provider stateListenersProvider;
    private final Provider clockProvider;

    /**
     * The four providers are stored as given, with no checks. Each one is only dereferenced when
     * get() runs.
     */
    public SyntheticDaggerModule_SyntheticHostFactoryFactory(Provider dispatcherProvider, Provider eventAuthProvider, Provider stateListenersProvider, Provider clockProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.eventAuthProvider = eventAuthProvider;
        this.stateListenersProvider = stateListenersProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final SyntheticHostFactory get() {
        EventDispatcher dispatcher = (EventDispatcher) this.dispatcherProvider.get();
        ((LoggerDaggerModule_EventAuthProviderFactory) this.eventAuthProvider).get();
        // The listener provider must be an InstanceFactory, or this cast throws
        // ClassCastException. Its instance field is read directly rather than through get().
        Set stateListeners = (Set) ((InstanceFactory) this.stateListenersProvider).instance;
        AndroidFluentLogger androidFluentLogger = FloggerResultDaggerModule.logger;
        // A fresh handler is made on every call. It ends up as the ErrorHandler handed to
        // VeContext.
        FloggerResultDaggerModule$$ExternalSyntheticLambda0 errorHandler = new FloggerResultDaggerModule$$ExternalSyntheticLambda0();
        TruncatingClock clock = (TruncatingClock) this.clockProvider.get();
        return new SyntheticHostFactory(dispatcher, stateListeners, errorHandler, clock);
    }
}
