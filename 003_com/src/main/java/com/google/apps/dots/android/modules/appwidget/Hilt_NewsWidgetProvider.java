/*
 * Base receiver that injects NewsWidgetProvider's fields from the application's Hilt component on
 * the first broadcast, then passes the broadcast to AppWidgetProvider's normal dispatch. A
 * volatile flag checked under a lock means concurrent broadcasts inject only once.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.app.Application;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

class Hilt_NewsWidgetProvider extends AppWidgetProvider {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public Hilt_NewsWidgetProvider() {
    }

    /**
     * Throws IllegalArgumentException when the application is not a GeneratedComponentManager. The
     * flag then stays false, so the next broadcast tries again.
     */
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    boolean z = application instanceof GeneratedComponentManager;
                    Object[] objArr = {application.getClass()};
                    if (z) {
                        ((NewsWidgetProvider_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent()).injectNewsWidgetProvider((NewsWidgetProvider) this);
                        // Set only after injection returns, so a failed inject leaves the flag
                        // false.
                        this.injected = true;
                    } else {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", objArr));
                    }
                }
            }
        }
        super.onReceive(context, intent);
    }
}
