/*
 * Dagger factory that assembles a new PushMessageHandlerProviderImpl on each get() from the
 * network client, preferences and config providers. The action director provider is wrapped in a
 * Lazy rather than resolved, so building the handler provider does not create the director.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.NSClient;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushMessageRouter_PushMessageHandlerProviderImpl_Factory implements Factory {
    private final Provider nsClientProvider;
    private final Provider preferencesProvider;
    private final Provider configUtilProvider;
    private final Provider pushMessageActionDirectorProvider;

    public PushMessageRouter_PushMessageHandlerProviderImpl_Factory(Provider nsClientProvider, Provider preferencesProvider, Provider configUtilProvider, Provider pushMessageActionDirectorProvider) {
        this.nsClientProvider = nsClientProvider;
        this.preferencesProvider = preferencesProvider;
        this.configUtilProvider = configUtilProvider;
        this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
    }

    @Override
    public final PushMessageRouter.PushMessageHandlerProviderImpl get() {
        NSClient nsClient = (NSClient) this.nsClientProvider.get();
        Preferences preferences = (Preferences) this.preferencesProvider.get();
        ConfigUtil configUtil = (ConfigUtil) this.configUtilProvider.get();
        // DoubleCheck.lazy creates the director on its first get() and returns that same instance
        // afterwards, but only within this Lazy. Each call to this factory's get() makes a new
        // Lazy.
        Lazy lazy = DoubleCheck.lazy(this.pushMessageActionDirectorProvider);
        return new PushMessageRouter.PushMessageHandlerProviderImpl(nsClient, preferences, configUtil, lazy);
    }
}
