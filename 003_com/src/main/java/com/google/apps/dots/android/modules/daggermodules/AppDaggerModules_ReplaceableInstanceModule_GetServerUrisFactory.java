/*
 * Assembles ServerUris from the application context, preferences, the account manager delegate,
 * and two dogfood-forcing flags read from ResourceConfigUtil. Every get() fetches each of the four
 * dependencies from its provider and returns a new ServerUris.
 */
package com.google.apps.dots.android.modules.daggermodules;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDaggerModules_ReplaceableInstanceModule_GetServerUrisFactory implements Factory {
    private final Provider accountManagerDelegateProvider;
    private final Provider contextProvider;
    private final Provider prefsProvider;
    private final Provider resourceConfigUtilProvider;

    /**
     * The constructor takes context, prefs, account delegate and resource config in that order.
     * The fields are declared in a different order, so callers must follow this signature and not
     * the field list.
     */
    public AppDaggerModules_ReplaceableInstanceModule_GetServerUrisFactory(Provider contextProvider, Provider prefsProvider, Provider accountManagerDelegateProvider, Provider resourceConfigUtilProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.accountManagerDelegateProvider = accountManagerDelegateProvider;
        this.resourceConfigUtilProvider = resourceConfigUtilProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Preferences preferences = (Preferences) this.prefsProvider.get();
        AccountManagerDelegate accountManagerDelegate = (AccountManagerDelegate) this.accountManagerDelegateProvider.get();
        ResourceConfigUtil resourceConfigUtil = (ResourceConfigUtil) this.resourceConfigUtilProvider.get();
        // The two boolean flags are passed by position: the Google-accounts flag comes first, then
        // the devices-with-Google-accounts flag.
        return new ServerUris(context.getApplicationContext(), preferences, accountManagerDelegate, resourceConfigUtil.forceGoogleAccountsToDogfood(), resourceConfigUtil.forceDevicesWithGoogleAccountsToDogfood());
    }
}
