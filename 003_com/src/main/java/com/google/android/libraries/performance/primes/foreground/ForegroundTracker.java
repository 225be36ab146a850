/*
 * Counts the application's started activities to tell foreground from background, and notifies
 * listeners only when the count moves between zero and one. The count is guarded by the tracker's
 * lock, while the listener list is read without it.
 */
package com.google.android.libraries.performance.primes.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.libraries.performance.primes.NoPiiString;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether the app is in the foreground: it is when one of its activities is started. The
 * registered listeners hear of each change with the name of the activity that caused it.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The copy-on-write list lets listeners register or unregister while a notification loop runs,
     * without breaking it.
     */
    private final CopyOnWriteArrayList<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Guarded by this; never negative, because a stop is ignored at zero.
     */
    private int startedActivities;

    public ForegroundTracker(Application application) {
        // Only activities started after construction are counted.
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isInForeground() {
        synchronized (this) {
            return startedActivities > 0;
        }
    }

    public void register(ForegroundListener listener) {
        listeners.add(listener);
    }

    public void unregister(ForegroundListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            // Post-increment: only the step from 0 to 1 goes on to notify; at 2 or more the app
            // was already in the foreground.
            if (startedActivities++ > 0) {
                return;
            }
        }
        // Listeners run after the lock is released, so the count is not held while they run.
        NoPiiString activityName = new NoPiiString(activity.getClass().getSimpleName());
        for (ForegroundListener listener : listeners) {
            listener.onAppToForeground(activityName);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (this) {
            // A stop at zero, such as one for an activity started before construction, is ignored;
            // otherwise only the step from 1 to 0 notifies, e.g. two stops after two starts notify
            // once.
            if (startedActivities == 0 || --startedActivities > 0) {
                return;
            }
        }
        NoPiiString activityName = new NoPiiString(activity.getClass().getSimpleName());
        for (ForegroundListener listener : listeners) {
            listener.onAppToBackground(activityName);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
