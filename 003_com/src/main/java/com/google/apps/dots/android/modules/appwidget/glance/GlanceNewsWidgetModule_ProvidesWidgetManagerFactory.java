/*
 * Dagger factory for the widget receiver manager: get pulls a scheduler from its provider and
 * wraps it in a GlanceWidgetReceiverManager.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import com.google.apps.dots.android.modules.appwidget.WidgetReceiverManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlanceNewsWidgetModule_ProvidesWidgetManagerFactory implements Factory {
    private final Provider widgetWorkerSchedulerProvider;

    public GlanceNewsWidgetModule_ProvidesWidgetManagerFactory(Provider widgetWorkerSchedulerProvider) {
        this.widgetWorkerSchedulerProvider = widgetWorkerSchedulerProvider;
    }

    @Override
    public final Object get() {
        // A new manager is built on each call, around whatever scheduler the provider returns.
        return providesWidgetManager((GlanceNewsWidgetWorkerScheduler) this.widgetWorkerSchedulerProvider.get());
    }

    public static WidgetReceiverManager providesWidgetManager(GlanceNewsWidgetWorkerScheduler widgetWorkerScheduler) {
        // A null scheduler throws NullPointerException instead of producing a manager.
        if (widgetWorkerScheduler == null) {
            throw new NullPointerException();
        }
        return new GlanceWidgetReceiverManager(widgetWorkerScheduler);
    }
}
