/*
 * Base for the custom tabs keep-alive service: it attaches a Hilt service component manager and
 * requests its component once, before the platform's onCreate runs.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_CustomTabsKeepAliveService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_CustomTabsKeepAliveService() {
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on a volatile field means concurrent first calls create only one
        // ServiceComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag stops a repeated onCreate on this instance from requesting the
        // component again.
        if (!injected) {
            injected = true;
            generatedComponent();
        }
        super.onCreate();
    }
}
