/*
 * Fills the handler field of a GnpWorker from the singleton component, acting as that worker's
 * Injector. It holds only the singleton reference and keeps no state of its own.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.notifications.platform.entrypoints.job.GnpWorker;
import com.google.android.libraries.notifications.platform.entrypoints.job.handler.GnpWorkerHandler;
import com.google.android.libraries.notifications.platform.internal.inject.Injector;

public final class DaggerNSApplication_HiltComponents_SingletonC$GnpWorkerSubcomponentImpl implements
    Injector
{
    private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerNSApplication_HiltComponents_SingletonC$GnpWorkerSubcomponentImpl(
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * The argument must be a GnpWorker, or the cast throws ClassCastException. The handler is
     * taken from gnpWorkerHandlerImplProvider at the moment of the call.
     */
    @Override // com.google.android.libraries.notifications.platform.internal.inject.Injector
    public final void inject(Object instance) {
        ((GnpWorker) instance).gnpWorkerHandler = (GnpWorkerHandler) this.singletonCImpl.gnpWorkerHandlerImplProvider
                .get();
    }
}
