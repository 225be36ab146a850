/*
 * Dagger factory that builds a new CardSubscriptionUtilImpl on each get call. It holds the five
 * providers rather than their values, so each dependency is only requested from its provider when
 * get runs, not at construction.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSubscriptionUtilImpl_Factory implements Factory<CardSubscriptionUtilImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<NSConnectivityManager> connectivityManagerProvider;
    private final Provider<SnackbarUtil> snackbarUtilProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<SubscriptionUtilImpl> subscriptionUtilProvider;

    /**
     * Only stores the providers; no provider is asked for a value here.
     */
    public CardSubscriptionUtilImpl_Factory(
            Provider<Context> contextProvider,
            Provider<NSConnectivityManager> connectivityManagerProvider,
            Provider<SnackbarUtil> snackbarUtilProvider,
            Provider<Preferences> preferencesProvider,
            Provider<SubscriptionUtilImpl> subscriptionUtilProvider) {
        this.contextProvider = contextProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.snackbarUtilProvider = snackbarUtilProvider;
        this.preferencesProvider = preferencesProvider;
        this.subscriptionUtilProvider = subscriptionUtilProvider;
    }

    @Override
    public CardSubscriptionUtilImpl get() {
        // Arguments go in the CardSubscriptionUtilImpl constructor's order: context, connectivity
        // manager, snackbar util, preferences, then subscription util. Since each provider calls
        // get on every invocation, scoping of the returned dependencies is decided by those
        // providers, not by this factory.
        return new CardSubscriptionUtilImpl(this.contextProvider.get(), this.connectivityManagerProvider.get(), this.snackbarUtilProvider.get(), this.preferencesProvider.get(), this.subscriptionUtilProvider.get());
    }
}
