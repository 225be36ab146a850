/*
 * Passes the application's trim-memory and activity-resumed callbacks on to registered listeners.
 * The first register call installs one ComponentCallbacks2 and, when the application context is an
 * Application, one ActivityLifecycleCallbacks. Later calls only add to the listener list. Each
 * callback walks that list and calls the listeners whose subinterface matches the event.
 */
package com.google.android.libraries.performance.primes;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Follows the application's lifecycle for the collectors; one monitor serves the whole process. */
public final class AppLifecycleMonitor {
    /**
     * Guarded by the class lock, because getInstance is static synchronized.
     */
    private static AppLifecycleMonitor instance;

    public final Context application;
    /**
     * Copy-on-write, so callbacks can iterate while listeners are added or removed on other
     * threads; each dispatch sees a snapshot of the list.
     */
    private final List<AppLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set once under this monitor's lock; after that, register never installs the system callbacks
     * again.
     */
    private boolean callbacksRegistered;

    public AppLifecycleMonitor(Context application) {
        this.application = application;
    }

    public static synchronized AppLifecycleMonitor getInstance(Application application) {
        // One monitor per application (a test's new application gets its own).
        if (instance == null || instance.application != application) {
            instance = new AppLifecycleMonitor(application);
        }
        return instance;
    }

    /** Tells the listener of the application's lifecycle events it listens for, until it is unregistered. */
    public final void register(AppLifecycleListener listener) {
        // The listener is added before the check, so it joins the list even when an earlier call
        // already installed the callbacks.
        this.listeners.add(listener);
        synchronized (this) {
            if (this.callbacksRegistered) {
                return;
            }
            this.callbacksRegistered = true;
        }
        this.application.getApplicationContext().registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                for (AppLifecycleListener registered : listeners) {
                    if (registered instanceof AppLifecycleListener.OnTrimMemory) {
                        ((AppLifecycleListener.OnTrimMemory) registered).onTrimMemory(level);
                    }
                }
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {}

            @Override
            public void onLowMemory() {}
        });
        // For any other context only trim-memory events are delivered, and activity-resumed
        // listeners are never called.
        if (!(this.application.getApplicationContext() instanceof Application)) {
            return;
        }
        ((Application) this.application.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                for (AppLifecycleListener registered : listeners) {
                    if (registered instanceof AppLifecycleListener.OnActivityResumed) {
                        ((AppLifecycleListener.OnActivityResumed) registered).onActivityResumed(activity);
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    public final void unregister(AppLifecycleListener listener) {
        // Only the listener is removed. The installed system callbacks stay registered and keep
        // walking the list, even when it is empty.
        this.listeners.remove(listener);
    }
}
