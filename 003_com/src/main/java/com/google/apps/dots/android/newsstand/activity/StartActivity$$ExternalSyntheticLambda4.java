/*
 * Consumer that takes a WidgetReceiverManager and queues receiver initialization for the captured
 * StartActivity on Queues.disk(). It wraps both in StartActivity$$ExternalSyntheticLambda2 instead
 * of initializing them inline.
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.appwidget.WidgetReceiverManager;
import com.google.apps.dots.android.modules.async.Queues;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StartActivity$$ExternalSyntheticLambda4 implements Consumer {
    public final StartActivity f$0;

    public StartActivity$$ExternalSyntheticLambda4(StartActivity startActivity) {
        this.f$0 = startActivity;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Unchecked cast: any argument other than a WidgetReceiverManager throws
        // ClassCastException.
        WidgetReceiverManager widgetReceiverManager = (WidgetReceiverManager) obj;
        StartActivity startActivity = this.f$0;
        Queues.disk().execute(new StartActivity$$ExternalSyntheticLambda2(startActivity, widgetReceiverManager));
    }

    public final Consumer andThen(Consumer consumer) {
        // Composes with the default Consumer behavior: this accept runs first, then the given
        // consumer.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
