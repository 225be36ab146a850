package com.google.android.libraries.fitness.ui.charts.util;

import android.graphics.Paint;
import android.graphics.Path;

/** Turns the points of a chart line into a path, straight or smoothed. */
public interface CurveRenderer {
    /** The paint to stroke the curve with, derived from the layer's paint. */
    Paint getPaint(Paint paint);

    /** Starts a curve that appends to {@code path}; a closed curve ends where it began. */
    CurveRenderer$Curve newCurve(Path path, boolean closed);
}
