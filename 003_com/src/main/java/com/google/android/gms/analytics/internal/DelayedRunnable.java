/*
 * Base for tasks that run once after a delay: schedule records a start time and posts a wrapper on
 * a main-looper handler shared by all instances, and cancel clears both. On the main thread the
 * wrapper moves itself to the worker thread, then runs the subclass only if it is still scheduled.
 */
package com.google.android.gms.analytics.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.libs.punchclock.threads.TracingHandler;

abstract class DelayedRunnable {
    private static volatile Handler handler;
    public final AnalyticsContext analytics;
    public volatile long startTimeMillis;
    public final Runnable runnable = new Runnable() {
        @Override
        public final void run() {
            // Move off the main thread before running the task.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                DelayedRunnable.this.analytics.getService().runOnWorkerThread(this);
                return;
            }
            // The flag is read and cleared before running, so an earlier cancel suppresses the run
            // and run may reschedule itself.
            boolean isScheduled = DelayedRunnable.this.isScheduled();
            DelayedRunnable.this.startTimeMillis = 0;
            if (isScheduled) {
                DelayedRunnable.this.run();
            }
        }
    };

    public abstract void run();

    public DelayedRunnable(AnalyticsContext ctx) {
        this.analytics = ctx;
    }

    public final void cancel() {
        this.startTimeMillis = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the volatile static field creates one handler for all
        // instances.
        synchronized (DelayedRunnable.class) {
            if (handler == null) {
                handler = new TracingHandler(this.analytics.context.getMainLooper());
            }
            return handler;
        }
    }

    public final boolean isScheduled() {
        return this.startTimeMillis != 0;
    }

    public final void schedule(long j) {
        cancel();
        // A negative delay only cancels; zero or more records the time and posts.
        if (j >= 0) {
            this.startTimeMillis = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, j)) {
                this.analytics.getMonitor().logError("Failed to schedule delayed post. time", Long.valueOf(j));
            }
        }
    }
}
