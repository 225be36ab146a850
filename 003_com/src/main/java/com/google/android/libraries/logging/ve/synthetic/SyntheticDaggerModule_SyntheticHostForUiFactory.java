/*
 * Turns a SyntheticHostFactory into a SyntheticHost. It builds one ordered listener set from three
 * parts: the factory's state listeners, a SyntheticDaggerModule$1 listener, and a listener
 * wrapping a new GraftBatcher. The set and the factory's error handler go into a new VeContext.
 * The host receives that context, the same batcher and the factory's dispatcher.
 */
package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.ve.core.context.ErrorHandler;
import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.android.libraries.logging.ve.core.loggers.GraftBatcher;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.SingletonImmutableSet;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyntheticDaggerModule_SyntheticHostForUiFactory implements Factory {
    private final Provider hostFactoryProvider;

    public SyntheticDaggerModule_SyntheticHostForUiFactory(Provider hostFactoryProvider) {
        this.hostFactoryProvider = hostFactoryProvider;
    }

    @Override
    public final Object get() {
        // The provider must be the concrete SyntheticHostFactoryFactory, or this cast fails.
        SyntheticHostFactory hostFactory = ((SyntheticDaggerModule_SyntheticHostFactoryFactory) this.hostFactoryProvider).get();
        SyntheticDaggerModule$1 listener = new SyntheticDaggerModule$1();
        SingletonImmutableSet set = new SingletonImmutableSet(listener);
        // This one batcher goes both into the listener added below and into the SyntheticHost, so
        // the two share it.
        GraftBatcher batcher = new GraftBatcher();
        ImmutableSet$Builder builder = new ImmutableSet$Builder();
        builder.addAll$ar$ds$9575dc1a_0(hostFactory.stateListeners);
        builder.addAll$ar$ds$9575dc1a_0(set);
        builder.add$ar$ds$9466a68b_0(new SyntheticHostFactory$1(batcher));
        // Guava's ImmutableSet keeps insertion order and drops duplicates. The factory's listeners
        // therefore come first and the batcher listener comes last.
        ImmutableSet listeners = builder.build();
        ErrorHandler errorHandler = hostFactory.errorHandler;
        VeContext veContext = new VeContext(listeners, errorHandler);
        EventDispatcher eventDispatcher = hostFactory.dispatcher;
        return new SyntheticHost(veContext, batcher, eventDispatcher);
    }
}
