/*
 * Runnable that initializes widget receivers using the captured activity's base context.
 * StartActivity$$ExternalSyntheticLambda4 builds it and submits it to Queues.disk().
 */
package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.modules.appwidget.WidgetReceiverManager;

public final class StartActivity$$ExternalSyntheticLambda2 implements Runnable {
    public final StartActivity f$0;
    public final WidgetReceiverManager f$1;

    public StartActivity$$ExternalSyntheticLambda2(StartActivity startActivity, WidgetReceiverManager widgetReceiverManager) {
        this.f$0 = startActivity;
        this.f$1 = widgetReceiverManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$1.initializeWidgetReceivers(this.f$0.getBaseContext());
    }
}
