/*
 * Dagger factory that builds a new FollowingUtilImpl from nine providers on each get call. Eight
 * dependencies are fetched immediately and cast to their types. The config util is instead wrapped
 * with DoubleCheck.lazy, so it is resolved only when first used and then held by that Lazy.
 */
package com.google.apps.dots.android.newsstand.server;

import android.content.Context;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowingUtilImpl_Factory implements Factory {
    private final Provider mutationStoreProvider;
    private final Provider serverUrisProvider;
    private final Provider prefsProvider;
    private final Provider connectivityManagerProvider;
    private final Provider snackbarUtilProvider;
    private final Provider contextProvider;
    /**
     * Not resolved in get; it is handed over as a Lazy.
     */
    private final Provider configUtilProvider;
    private final Provider homeIntentBuilderBridgeFactoryProvider;
    private final Provider experimentalFeatureUtilsProvider;

    /**
     * Parameter order (server URIs before mutation store) differs from the field order. Callers
     * must follow this parameter order, which matches the FollowingUtilImpl constructor order used
     * in get.
     */
    public FollowingUtilImpl_Factory(Provider serverUris, Provider mutationStore,
                                     Provider prefs, Provider connectivityManager, Provider snackbarUtil, Provider context,
                                     Provider configUtil, Provider homeIntentBuilderBridgeFactory, Provider experimentalFeatureUtils) {
        this.serverUrisProvider = serverUris;
        this.mutationStoreProvider = mutationStore;
        this.prefsProvider = prefs;
        this.connectivityManagerProvider = connectivityManager;
        this.snackbarUtilProvider = snackbarUtil;
        this.contextProvider = context;
        this.configUtilProvider = configUtil;
        this.homeIntentBuilderBridgeFactoryProvider = homeIntentBuilderBridgeFactory;
        this.experimentalFeatureUtilsProvider = experimentalFeatureUtils;
    }

    @Override
    public Object get() {
        // Nothing is cached here. Every call creates a new instance, calls each provider's get
        // again and makes a fresh Lazy for the config util, so any sharing depends on the
        // providers themselves.
        return new FollowingUtilImpl(
                (ServerUris)this.serverUrisProvider.get(), (MutationStoreShim)this.mutationStoreProvider.get(),
                (Preferences)this.prefsProvider.get(), (NSConnectivityManager)this.connectivityManagerProvider.get(),
                (SnackbarUtil)this.snackbarUtilProvider.get(), (Context)this.contextProvider.get(),
                DoubleCheck.lazy(this.configUtilProvider), (HomeIntentBuilderBridge$Factory)this.homeIntentBuilderBridgeFactoryProvider.get(),
                (ExperimentalFeatureUtils)this.experimentalFeatureUtilsProvider.get());
    }
}
