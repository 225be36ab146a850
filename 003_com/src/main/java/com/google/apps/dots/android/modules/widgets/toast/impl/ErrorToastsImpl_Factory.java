/*
 * Dagger factory that builds a new ErrorToastsImpl on every get call. It holds four providers and
 * resolves each of them inside get. It passes the visibility util, app context and preferences to
 * the constructor in that order.
 */
package com.google.apps.dots.android.modules.widgets.toast.impl;

import android.content.Context;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorToastsImpl_Factory implements Factory {
    private final Provider appContextProvider;
    private final Provider appVisibilityUtilShimProvider;
    private final Provider connectivityManagerProvider;
    private final Provider prefsProvider;

    /**
     * The parameter order differs from the field order, so callers must pass providers in this
     * order: visibility, context, preferences, connectivity.
     */
    public ErrorToastsImpl_Factory(Provider appVisibilityUtilShimProvider, Provider appContextProvider, Provider prefsProvider, Provider connectivityManagerProvider) {
        this.appVisibilityUtilShimProvider = appVisibilityUtilShimProvider;
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public final java.lang.Object get() {
        // The casts are unchecked, so a provider that yields the wrong type fails here with
        // ClassCastException.
        AppVisibilityUtil appVisibilityUtil = (AppVisibilityUtil) this.appVisibilityUtilShimProvider.get();
        Context appContext = (Context) this.appContextProvider.get();
        Preferences prefs = (Preferences) this.prefsProvider.get();
        // the connectivity manager is resolved but not passed on
        NSConnectivityManager connectivityManager = (NSConnectivityManager) this.connectivityManagerProvider.get();
        return new ErrorToastsImpl(appVisibilityUtil, appContext, prefs);
    }
}
