package com.google.android.libraries.performance.primes;

/** A listener of the application's lifecycle that the AppLifecycleMonitor calls. */
public interface AppLifecycleListener {
    /** Told when the system asks the application to trim its memory. */
    interface OnTrimMemory extends AppLifecycleListener {
        void onTrimMemory(int level);
    }

    /** Told when an activity of the application resumes. */
    interface OnActivityResumed extends AppLifecycleListener {
        void onActivityResumed(android.app.Activity activity);
    }
}
