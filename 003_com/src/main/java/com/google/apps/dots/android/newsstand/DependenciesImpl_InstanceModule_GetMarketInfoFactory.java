/*
 * Dagger factory that supplies MarketInfo by wrapping the Preferences returned from its provider
 * in a MarketInfoImpl. It caches nothing, so repeated get() calls yield distinct objects.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.config.impl.MarketInfoImpl;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetMarketInfoFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<Preferences> preferencesProvider;

    /**
     * Takes providers rather than values, so each get() resolves preferences at the time of the
     * call.
     */
    public DependenciesImpl_InstanceModule_GetMarketInfoFactory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
        super();
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        // Each get() builds a new MarketInfoImpl from the current preferences, exposed
        // as MarketInfo.
        return (MarketInfo)Preconditions.checkNotNull(new MarketInfoImpl(this.preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
