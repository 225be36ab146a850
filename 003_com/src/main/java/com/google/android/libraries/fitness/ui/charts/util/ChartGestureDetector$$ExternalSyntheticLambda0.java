package com.google.android.libraries.fitness.ui.charts.util;

import android.os.SystemClock;

/** Gives the time since boot, not counting deep sleep, in milliseconds. */
public final class ChartGestureDetector$$ExternalSyntheticLambda0 {
    public long get() {
        return SystemClock.uptimeMillis();
    }
}
