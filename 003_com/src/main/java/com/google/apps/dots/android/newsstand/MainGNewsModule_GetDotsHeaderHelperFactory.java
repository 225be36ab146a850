/*
 * Assembles a new DotsHeaderHelper on each get() call from nine injected dependencies and two
 * strings read from app resources. Every provider is resolved once per call. The Context that is
 * fetched first is both passed to the helper and used for the resource lookups.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.signedout.ZwiebackIdHelper;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper_LayoutUtilWrapper_Factory;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetDotsHeaderHelperFactory implements Factory {
    private final Provider contextProvider;
    private final Provider androidUtilProvider;
    private final Provider locationHelperProvider;
    private final Provider preferencesProvider;
    private final Provider accountManagerDelegateProvider;
    private final Provider connectivityManagerProvider;
    private final Provider zwiebackIdHelperProvider;
    /**
     * Unlike the other providers, this one is cast to DotsHeaderHelper_LayoutUtilWrapper_Factory
     * and its own get() is called, so it must be that concrete class.
     */
    private final Provider layoutUtilProvider;
    private final Provider configUtilProvider;

    /**
     * All providers are raw types, so two swapped arguments would still compile and would only
     * fail with a ClassCastException when get() casts the results.
     */
    public MainGNewsModule_GetDotsHeaderHelperFactory(
        Provider contextProvider,
        Provider androidUtilProvider,
        Provider locationHelperProvider,
        Provider preferencesProvider,
        Provider accountManagerDelegateProvider,
        Provider connectivityManagerProvider,
        Provider zwiebackIdHelperProvider,
        Provider layoutUtilProvider,
        Provider configUtilProvider) {
        this.contextProvider = contextProvider;
        this.androidUtilProvider = androidUtilProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.accountManagerDelegateProvider = accountManagerDelegateProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.zwiebackIdHelperProvider = zwiebackIdHelperProvider;
        this.layoutUtilProvider = layoutUtilProvider;
        this.configUtilProvider = configUtilProvider;
    }

    @Override
    public final Object get() {
        // One Context is fetched and reused for the constructor and for both getString calls, so
        // all three see the same resources.
        Context context = (Context) contextProvider.get();
        // The last two arguments come from R.string.user_agent and R.string.upgrade_version and
        // are read again on every get() call.
        return new DotsHeaderHelper(
            context,
            (AndroidUtil) androidUtilProvider.get(),
            (LocationHelper) locationHelperProvider.get(),
            (Preferences) preferencesProvider.get(),
            (AccountManagerDelegate) accountManagerDelegateProvider.get(),
            (NSConnectivityManager) connectivityManagerProvider.get(),
            (ZwiebackIdHelper) zwiebackIdHelperProvider.get(),
            ((DotsHeaderHelper_LayoutUtilWrapper_Factory) layoutUtilProvider).get(),
            (ConfigUtil) configUtilProvider.get(),
            context.getString(R.string.user_agent),
            context.getString(R.string.upgrade_version)
        );
    }
}
