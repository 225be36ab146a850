/*
 * Adapts the chart's gesture listener to a SimpleOnGestureListener that forwards only down, scroll
 * and fling; taps and the other callbacks keep the simple listener's defaults.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Hands the scroll detector's gestures on to the chart's listener. */
final class ChartGestureDetector$1 extends GestureDetector.SimpleOnGestureListener {
    private final GestureDetector.OnGestureListener listener;

    ChartGestureDetector$1(GestureDetector.OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return listener.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY measure the movement since the previous onScroll call, not since
        // the down event e1.
        return listener.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listener.onFling(e1, e2, velocityX, velocityY);
    }
}
