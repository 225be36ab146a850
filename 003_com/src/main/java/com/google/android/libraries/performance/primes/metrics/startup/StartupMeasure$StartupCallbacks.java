/*
 * Lifecycle callbacks that fill the shared StartupMeasure.firstActivity record and its first-draw
 * time. Create is recorded first. Start and resume are recorded only once a create has been noted.
 * The first recorded resume unregisters the callbacks and hooks a one-shot draw listener on the
 * activity's window. StartupMetricRecordingService later reads these fields.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;

/**
 * Records the first activity's create, start and resume, then its first drawn frame; after the
 * first resume it unregisters itself, so later activities leave the measure as it is.
 */
public final class StartupMeasure$StartupCallbacks implements Application.ActivityLifecycleCallbacks {
    private final StartupMeasure startupMeasure;
    private final Application application;

    public StartupMeasure$StartupCallbacks(StartupMeasure startupMeasure, Application application) {
        this.startupMeasure = startupMeasure;
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StartupMeasure.ActivityInfo first = startupMeasure.firstActivity;
        // Only the first create seen in the process is kept. A second activity finds createdAt set
        // and is skipped.
        if (first.createdAt == null) {
            first.createdAt = PrimesInstant.createFromSystemClock();
            first.activityName = activity.getClass().getSimpleName();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        StartupMeasure.ActivityInfo first = startupMeasure.firstActivity;
        // A start is ignored unless a create was noted first. This keeps startedAt from predating
        // createdAt when the callbacks missed an activity's create.
        if (first.createdAt != null && first.startedAt == null) {
            first.startedAt = PrimesInstant.createFromSystemClock();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        StartupMeasure.ActivityInfo first = startupMeasure.firstActivity;
        // A resume with no recorded create leaves the callbacks registered, so a later activity
        // can still fill the record.
        if (first.createdAt == null || first.resumedAt != null) {
            return;
        }
        first.resumedAt = PrimesInstant.createFromSystemClock();
        // Unregistering here means no later activity reaches these callbacks, so the recorded
        // times stay those of the first activity.
        application.unregisterActivityLifecycleCallbacks(this);
        // Without a window there is nothing to draw into, so firstDrawnAt stays null and the trace
        // ends at the resume.
        if (activity.getWindow() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                startupMeasure.onFirstDraw();
                // A draw listener may not remove itself while the tree dispatches draws.
                ViewTreeObserver.OnDrawListener self = this;
                // The posted removal runs after the current draw pass. By then the observer may be
                // dead, and ViewTreeObserver throws IllegalStateException if you remove a listener
                // from a dead observer, hence the isAlive check.
                mainHandler.post(() -> {
                    if (decorView.getViewTreeObserver().isAlive()) {
                        decorView.getViewTreeObserver().removeOnDrawListener(self);
                    }
                });
            }
        };
        // onDraw may fire more than once before the removal runs. onFirstDraw keeps only the first
        // time.
        decorView.getViewTreeObserver().addOnDrawListener(drawListener);
    }

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
