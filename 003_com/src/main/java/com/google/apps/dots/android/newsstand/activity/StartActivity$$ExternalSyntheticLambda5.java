/*
 * Consumer that calls updateCardWidget on the WidgetReceiverManager it receives, passing the int
 * captured at construction.
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.appwidget.WidgetReceiverManager;
import com.google.apps.dots.android.modules.util.logd.Logd;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StartActivity$$ExternalSyntheticLambda5 implements Consumer {
    /**
     * Passed unchanged to updateCardWidget on every accept call.
     */
    public final int f$0;

    public StartActivity$$ExternalSyntheticLambda5(int i) {
        this.f$0 = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Unchecked cast: input of any other type throws ClassCastException.
        WidgetReceiverManager widgetReceiverManager = (WidgetReceiverManager) obj;
        Logd logd = StartActivity.LOGD;
        widgetReceiverManager.updateCardWidget(this.f$0);
    }

    public final Consumer andThen(Consumer consumer) {
        // Default composition: this consumer runs first, then the one passed in.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
