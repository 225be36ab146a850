/*
 * Dagger factory that builds a GmsHeadClearcutTransmitterImpl from the application context and a
 * listening executor service.
 */
package com.google.android.libraries.logging.logger.transmitters.clearcut;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmsHeadClearcutDaggerModule_ProvideClearcutTransmitterFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ListeningExecutorService> executorProvider;

    @Override
    public final Object get() {
        // Precondition: contextProvider must be Hilt's
        // ApplicationContextModule_ProvideContextFactory, otherwise this cast throws
        // ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        ListeningExecutorService executor = this.executorProvider.get();
        // No caching happens here, so each get() builds a separate transmitter.
        return new GmsHeadClearcutTransmitterImpl(context, executor);
    }

    public GmsHeadClearcutDaggerModule_ProvideClearcutTransmitterFactory(Provider<Context> contextProvider, Provider<ListeningExecutorService> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }
}
