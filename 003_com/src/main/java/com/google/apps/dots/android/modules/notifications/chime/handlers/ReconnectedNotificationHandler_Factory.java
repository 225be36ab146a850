/*
 * Supplies ReconnectedNotificationHandler instances. Each get call resolves the application
 * context, preferences, metrics and semantic event logger eagerly, while the home intent factory
 * is wrapped in a new Lazy, so it is only fetched when the handler builds a click intent.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReconnectedNotificationHandler_Factory implements Factory {
    private final Provider appContextProvider;
    private final Provider homeIntentFactoryProvider;
    private final Provider preferencesProvider;
    private final Provider clientStreamzProvider;
    private final Provider dotsSemanticEventLoggerProvider;

    public ReconnectedNotificationHandler_Factory(Provider appContextProvider, Provider homeIntentFactoryProvider, Provider preferencesProvider, Provider clientStreamzProvider, Provider dotsSemanticEventLoggerProvider) {
        this.appContextProvider = appContextProvider;
        this.homeIntentFactoryProvider = homeIntentFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.clientStreamzProvider = clientStreamzProvider;
        this.dotsSemanticEventLoggerProvider = dotsSemanticEventLoggerProvider;
    }

    @Override
    public final Object get() {
        // The context provider is cast to ApplicationContextModule_ProvideContextFactory and its
        // get is called directly, so appContextProvider must be that exact class or this throws
        // ClassCastException. The arguments follow the handler's constructor order: context, lazy
        // home intent factory, preferences, metrics, logger.
        return new ReconnectedNotificationHandler(((ApplicationContextModule_ProvideContextFactory) this.appContextProvider).get(), DoubleCheck.lazy(this.homeIntentFactoryProvider), (Preferences) this.preferencesProvider.get(), (ClientStreamz) this.clientStreamzProvider.get(), (DotsSemanticEventLogger) this.dotsSemanticEventLoggerProvider.get());
    }
}
