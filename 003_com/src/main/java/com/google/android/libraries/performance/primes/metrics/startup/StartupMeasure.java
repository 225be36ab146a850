package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;

/**
 * The moments of this process's startup: when the application class was loaded, when its
 * onCreate ran, when the main thread first ran a task posted from that onCreate, and the first
 * activity's init, create, start and resume and its first drawn frame. The application and its
 * first activity record them; there is one per process.
 */
public final class StartupMeasure {
    public static final StartupMeasure instance = new StartupMeasure();

    public volatile PrimesInstant appClassLoadedAt;
    public volatile PrimesInstant appOnCreateAt;
    public volatile PrimesInstant firstOnActivityInitAt;
    /** When the main thread ran the first task posted from the application's onCreate. */
    public volatile PrimesInstant firstMainThreadTaskAt;
    /** When the first activity's window drew its first frame. */
    public volatile PrimesInstant firstDrawnAt;
    public final ActivityInfo firstActivity = new ActivityInfo();

    /** The lifecycle moments of one activity. */
    public static final class ActivityInfo {
        public volatile String activityName;
        public volatile PrimesInstant createdAt;
        public volatile PrimesInstant startedAt;
        public volatile PrimesInstant resumedAt;
    }

    StartupMeasure() {}

    /** Records, once, that the main thread got to the tasks posted from the application's onCreate. */
    final void onMainThreadTask() {
        if (firstMainThreadTaskAt == null) {
            firstMainThreadTaskAt = PrimesInstant.createFromSystemClock();
        }
    }

    /** Records, once, the first frame drawn by the first activity. */
    final void onFirstDraw() {
        if (firstDrawnAt == null) {
            firstDrawnAt = PrimesInstant.createFromSystemClock();
        }
    }
}
