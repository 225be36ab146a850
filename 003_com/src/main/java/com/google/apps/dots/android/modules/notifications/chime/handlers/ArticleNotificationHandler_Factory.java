/*
 * Dagger factory that builds a new ArticleNotificationHandler on every get(). It pulls the
 * application context, Preferences, ClientStreamz and DotsSemanticEventLogger from their providers
 * at that moment, so nothing is shared between calls here.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleNotificationHandler_Factory implements Factory {
    private final Provider appContextProvider;
    private final Provider clientStreamzProvider;
    private final Provider dotsSemanticEventLoggerProvider;
    private final Provider preferencesProvider;

    /**
     * Parameters follow the handler constructor's order (context, preferences, streamz, logger),
     * not the field order.
     */
    public ArticleNotificationHandler_Factory(Provider appContextProvider, Provider preferencesProvider, Provider clientStreamzProvider, Provider dotsSemanticEventLoggerProvider) {
        this.appContextProvider = appContextProvider;
        this.preferencesProvider = preferencesProvider;
        this.clientStreamzProvider = clientStreamzProvider;
        this.dotsSemanticEventLoggerProvider = dotsSemanticEventLoggerProvider;
    }

    @Override
    public final Object get() {
        // appContextProvider is cast to ApplicationContextModule_ProvideContextFactory, so a
        // provider of any other type fails with ClassCastException here at get(), not at
        // construction.
        return new ArticleNotificationHandler(((ApplicationContextModule_ProvideContextFactory) this.appContextProvider).get(), (Preferences) this.preferencesProvider.get(), (ClientStreamz) this.clientStreamzProvider.get(), (DotsSemanticEventLogger) this.dotsSemanticEventLoggerProvider.get());
    }
}
