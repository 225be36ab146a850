/*
 * Dagger factory that builds a ClientStreamz from the application context. It creates a dedicated
 * single-thread scheduled executor and a Clearcut logger tagged STREAMZ_GNEWS_ANDROID, then hands
 * both, with the context, to the constructor. Each get builds a new instance with its own executor
 * thread.
 */
package com.google.apps.dots.android.modules.streamz;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.android.libraries.streamz.StreamzTransportCoordinator;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ClientStreamzModule_ClientStreamzFactory implements Factory {
    private final Provider applicationContextProvider;

    public ClientStreamzModule_ClientStreamzFactory(Provider provider) {
        this.applicationContextProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider is cast to the Hilt application-context factory, so wiring in any other
        // Provider type fails here with ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) applicationContextProvider).get();

        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        ClearcutStreamzLogger clearcutStreamzLogger = new ClearcutStreamzLogger(context, "STREAMZ_GNEWS_ANDROID");
        // The context is cast to Application, which holds only because it comes from the
        // application-context provider.
        ClientStreamz clientStreamz = new ClientStreamz(newSingleThreadScheduledExecutor, clearcutStreamzLogger, (Application) context);
        if (AndroidUtil.isTestEnvironment()) {
            // Keep periodic transport from firing during tests.
            StreamzTransportCoordinator streamzTransportCoordinator = (StreamzTransportCoordinator) clientStreamz.incrementListener;
            streamzTransportCoordinator.eventIntervalMillis = Long.MAX_VALUE;
        }
        return clientStreamz;
    }
}
