/*
 * Draws curves as straight line segments through CurveRenderer$Curve objects. When corner
 * smoothing is on, getPaint returns a copy of the paint with rounded joins, sized from the stroke
 * width.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

public final class SimpleCurveRenderer implements CurveRenderer {
    private final boolean enableCornerSmoothing;

    public SimpleCurveRenderer(boolean enableCornerSmoothing) {
        this.enableCornerSmoothing = enableCornerSmoothing;
    }

    @Override
    public final Paint getPaint(Paint paint) {
        // The copy keeps the path effect from reaching the caller's paint.
        Paint copy = new Paint(paint);
        if (enableCornerSmoothing) {
            // The corner radius is twice the stroke width; for example, a stroke of 3 gives a
            // radius of 6.
            float strokeWidth = copy.getStrokeWidth() + copy.getStrokeWidth();
            copy.setPathEffect(new CornerPathEffect(strokeWidth));
        }
        return copy;
    }

    @Override
    public final CurveRenderer$Curve newCurve(Path path, boolean closed) {
        return new SimpleCurveRenderer$1(path, closed);
    }
}
