package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base for GlanceNewsWidgetReceiver: the receiver's fields are injected on the first broadcast
 * it gets (receivers have no onCreate), once, under the lock; then the broadcast goes on to the
 * widget receiver, which dispatches it to onUpdate, onDeleted and the rest.
 */
public abstract class Hilt_GlanceNewsWidgetReceiver extends GlanceAppWidgetReceiver {
    protected volatile boolean injected = false;
    protected final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((GlanceNewsWidgetReceiver_GeneratedInjector)
                            BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectGlanceNewsWidgetReceiver((GlanceNewsWidgetReceiver) this);
                    injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
