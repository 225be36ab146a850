package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import com.google.apps.dots.android.newsstand.appwidget.NewsWidgetShimImpl_Factory$InstanceHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a NewsWidgetUpdateScheduler on each get call from a context and an Optional widget
 * receiver manager.
 */
public final class NewsWidgetUpdateScheduler_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider widgetReceiverManagerProvider;

    public NewsWidgetUpdateScheduler_Factory(Provider contextProvider, Provider widgetReceiverManagerProvider) {
        this.contextProvider = contextProvider;
        this.widgetReceiverManagerProvider = widgetReceiverManagerProvider;
    }

    @Override
    public final Object get() {
        Object context = this.contextProvider.get();
        // The component hands on the Optional widget receiver manager, which is no shim; the
        // scheduler gets the shim the component binds for NewsWidgetShim.
        return new NewsWidgetUpdateScheduler((Context) context, NewsWidgetShimImpl_Factory$InstanceHolder.INSTANCE.get());
    }
}
