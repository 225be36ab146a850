/*
 * A curve that joins its points with straight lines on a caller's Path. add starts a contour at
 * the first point only when the path is empty and draws a line to every other point. Control
 * points are ignored. finish optionally closes the contour and returns the same path object.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import android.graphics.Path;

final class SimpleCurveRenderer$1 implements CurveRenderer$Curve {
    final boolean val$closed;
    final Path val$path;
    /**
     * Counts the points added, so that only the first one can start a contour.
     */
    private int count;

    public SimpleCurveRenderer$1(Path path, boolean closed) {
        this.val$path = path;
        this.val$closed = closed;
        this.count = 0;
    }

    @Override
    public final void addControlPoint(float x, float y) {
    }

    @Override
    public final void add(float x, float y) {
        int current = this.count;
        // If the path already holds content, even the first point is joined to it by a line, not
        // started as a new contour.
        if (current == 0 && this.val$path.isEmpty()) {
            this.val$path.moveTo(x, y);
        } else {
            this.val$path.lineTo(x, y);
        }
        this.count = current + 1;
    }

    @Override
    public final Path finish() {
        if (this.val$closed) {
            // Closing draws a line from the last point back to the start of the current contour.
            this.val$path.close();
        }
        return this.val$path;
    }
}
