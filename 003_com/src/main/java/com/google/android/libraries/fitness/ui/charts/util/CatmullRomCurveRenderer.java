/*
 * Builds curves for the path renderer by passing this renderer, the target path and the closed
 * flag to CatmullRomCurveRenderer$1. Its static helpers do point arithmetic and write into a
 * PointF the caller supplies. The paint is passed through unchanged.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

public final class CatmullRomCurveRenderer implements CurveRenderer {
    /**
     * Stored for the curves this renderer creates, which receive this instance.
     */
    public final boolean ensureIncreasingX;

    public CatmullRomCurveRenderer(boolean ensureIncreasingX) {
        this.ensureIncreasingX = ensureIncreasingX;
    }

    /** Writes the mirror image of {@code point} through {@code center} into {@code out}. */
    public static final void reflect(PointF center, PointF point, PointF out) {
        // Example: center (1, 1) and point (3, 2) give out = (-1, 0).
        out.set((center.x + center.x) - point.x, (center.y + center.y) - point.y);
    }

    /** Writes the weighted sum of two points into {@code out}. */
    public static final void set(float firstWeight, PointF first, float secondWeight, PointF second, PointF out) {
        // Example: weights 0.5 and 0.5 give the midpoint; out may be the same object as first or
        // second, since both inputs are read before set is called.
        out.set((first.x * firstWeight) + (second.x * secondWeight), (first.y * firstWeight) + (second.y * secondWeight));
    }

    /**
     * Returns the distance squared, so comparisons against it must use squared thresholds; no
     * square root is taken.
     */
    public static final float squareDistance(PointF first, PointF second) {
        return ((first.x - second.x) * (first.x - second.x)) + ((first.y - second.y) * (first.y - second.y));
    }

    @Override
    public final Paint getPaint(Paint paint) {
        return paint;
    }

    @Override
    public final CurveRenderer$Curve newCurve(Path path, boolean closed) {
        return new CatmullRomCurveRenderer$1(this, closed, path);
    }
}
