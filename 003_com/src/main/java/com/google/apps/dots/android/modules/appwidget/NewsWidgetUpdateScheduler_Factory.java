package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentJdkOptionalInstanceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import j$.util.Optional;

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
        // The provider must be the present-optional instance provider, or this cast throws. The
        // scheduler gets the shim the present Optional holds.
        Object widgetReceiverManager = ((DaggerNSApplication_HiltComponents_SingletonC$PresentJdkOptionalInstanceProvider) this.widgetReceiverManagerProvider).get();
        return new NewsWidgetUpdateScheduler((Context) context, (NewsWidgetShim) ((Optional) widgetReceiverManager).get());
    }
}
