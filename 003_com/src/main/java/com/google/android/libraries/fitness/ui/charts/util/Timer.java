package com.google.android.libraries.fitness.ui.charts.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs chart work after a delay on the main thread. Pending work can be cancelled one by one, or
 * run at once with {@link #flush}.
 */
public final class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Timer$$ExternalSyntheticLambda3> pending = new ArrayList<>();

    public void runDelayed(long delayMillis, Runnable runnable) {
        runDelayed$ar$class_merging(delayMillis, runnable);
    }

    /** Schedules {@code runnable}; the returned handle cancels it. */
    public Timer$$ExternalSyntheticLambda3 runDelayed$ar$class_merging(long delayMillis, Runnable runnable) {
        Timer$$ExternalSyntheticLambda3 task = new Timer$$ExternalSyntheticLambda3(this, runnable);
        synchronized (pending) {
            pending.add(task);
        }
        handler.postDelayed(task, delayMillis);
        return task;
    }

    /** Runs all pending work now, in the order it was scheduled. */
    public void flush() {
        List<Timer$$ExternalSyntheticLambda3> tasks;
        synchronized (pending) {
            tasks = new ArrayList<>(pending);
        }
        for (Timer$$ExternalSyntheticLambda3 task : tasks) {
            handler.removeCallbacks(task);
            task.run();
        }
    }

    /** Forgets a task; true if it was still pending. */
    boolean remove(Timer$$ExternalSyntheticLambda3 task) {
        synchronized (pending) {
            return pending.remove(task);
        }
    }

    void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
