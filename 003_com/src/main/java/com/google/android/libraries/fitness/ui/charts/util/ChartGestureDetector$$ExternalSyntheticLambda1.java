/*
 * Wraps the detector's Timer so that it can schedule delayed work; the returned handle lets the
 * caller cancel that work before it runs.
 */
package com.google.android.libraries.fitness.ui.charts.util;

/** Runs work after a delay through the detector's timer. */
public final class ChartGestureDetector$$ExternalSyntheticLambda1 {
    private final Timer timer;

    public ChartGestureDetector$$ExternalSyntheticLambda1(Timer timer) {
        this.timer = timer;
    }

    public Timer$$ExternalSyntheticLambda3 runDelayed(long delayMillis, Runnable runnable) {
        return timer.runDelayed$ar$class_merging(delayMillis, runnable);
    }
}
