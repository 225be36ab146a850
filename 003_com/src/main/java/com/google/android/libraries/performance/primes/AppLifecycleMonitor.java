package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.Context;

/** Follows the application's lifecycle for the collectors; one monitor serves the whole process. */
public final class AppLifecycleMonitor {
    private static AppLifecycleMonitor instance;

    public final Context application;

    public AppLifecycleMonitor(Context application) {
        this.application = application;
    }

    public static synchronized AppLifecycleMonitor getInstance(Application application) {
        if (instance == null) {
            instance = new AppLifecycleMonitor(application);
        }
        return instance;
    }
}
