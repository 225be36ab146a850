/*
 * Dagger factory whose get pulls the update helper and preferences from their providers and wraps
 * them in a new NewsWidgetModule$1. Nothing is cached here, so each get call returns a fresh
 * worker factory.
 */
package com.google.apps.dots.android.modules.appwidget;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsWidgetModule_ProvideWorkerFactoryFactory implements Factory {
    private final Provider newsWidgetUpdateHelperProvider;
    private final Provider preferencesProvider;

    /**
     * Queries both providers on every call. The raw Provider values are cast, so a provider of the
     * wrong type fails here with ClassCastException.
     */
    public final /* bridge */ /* synthetic */ Object get() {
        NewsWidgetUpdateHelper newsWidgetUpdateHelper = (NewsWidgetUpdateHelper) this.newsWidgetUpdateHelperProvider.get();
        return new NewsWidgetModule$1((Preferences) this.preferencesProvider.get(), newsWidgetUpdateHelper);
    }

    public NewsWidgetModule_ProvideWorkerFactoryFactory(Provider newsWidgetUpdateHelperProvider, Provider preferencesProvider) {
        this.newsWidgetUpdateHelperProvider = newsWidgetUpdateHelperProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static creator that matches the constructor: helper provider first, then preferences
     * provider.
     */
    public static NewsWidgetModule_ProvideWorkerFactoryFactory create(Provider newsWidgetUpdateHelperProvider, Provider preferencesProvider) {
        return new NewsWidgetModule_ProvideWorkerFactoryFactory(newsWidgetUpdateHelperProvider, preferencesProvider);
    }
}
