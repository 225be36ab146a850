/*
 * Supplies a new NewsWidgetUpdateHelperImpl on each get, pulling the context and news widget shim
 * from their providers at call time and casting them to the helper's constructor types.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsWidgetUpdateHelperImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider newsWidgetShimProvider;

    public NewsWidgetUpdateHelperImpl_Factory(Provider contextProvider, Provider newsWidgetShimProvider) {
        this.contextProvider = contextProvider;
        this.newsWidgetShimProvider = newsWidgetShimProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two gets build two helpers over whatever the providers then
        // return.
        Object context = this.contextProvider.get();
        Object newsWidgetShim = this.newsWidgetShimProvider.get();
        return new NewsWidgetUpdateHelperImpl((Context) context, (NewsWidgetShim) newsWidgetShim);
    }
}
