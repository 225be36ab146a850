/*
 * Dagger factory that makes a new EventCallbackHelper on each get call from an application
 * context, a callback selector and a ChimeClearcutLogger.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventCallbackHelper_Factory implements Factory {
    private final Provider clearcutLoggerProvider;
    private final Provider contextProvider;
    private final Provider eventHandlerSelectorProvider;

    public EventCallbackHelper_Factory(Provider contextProvider, Provider eventHandlerSelectorProvider, Provider clearcutLoggerProvider) {
        this.contextProvider = contextProvider;
        this.eventHandlerSelectorProvider = eventHandlerSelectorProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
    }

    /**
     * The context and selector providers are cast to concrete factory classes and throw
     * ClassCastException if another Provider was injected. The return type is Object, so callers
     * must cast.
     */
    @Override
    public final Object get() {
        return new EventCallbackHelper(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get(), ((CallbackSelectorImpl_Factory) this.eventHandlerSelectorProvider).get(), (ChimeClearcutLogger) this.clearcutLoggerProvider.get());
    }
}
