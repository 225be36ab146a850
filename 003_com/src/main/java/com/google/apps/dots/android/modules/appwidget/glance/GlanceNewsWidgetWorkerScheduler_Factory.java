/*
 * Dagger factory that builds a new GlanceNewsWidgetWorkerScheduler from its Context provider on
 * each get call, so each instance's article index starts at 0.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlanceNewsWidgetWorkerScheduler_Factory implements Factory {
    private final Provider contextProvider;

    public GlanceNewsWidgetWorkerScheduler_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new GlanceNewsWidgetWorkerScheduler((Context) this.contextProvider.get());
    }
}
