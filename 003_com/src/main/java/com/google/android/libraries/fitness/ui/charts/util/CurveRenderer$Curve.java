package com.google.android.libraries.fitness.ui.charts.util;

import android.graphics.Path;

/** A curve being built point by point. */
public interface CurveRenderer$Curve {
    /** A point the curve bends towards without passing through it. */
    void addControlPoint(float x, float y);

    /** A point the curve passes through. */
    void add(float x, float y);

    /** Ends the curve and returns its path. */
    Path finish();

    default void addControlPoint$ar$ds(float x, float y) {
        addControlPoint(x, y);
    }

    default void add$ar$ds$350e2db6_0(float x, float y) {
        add(x, y);
    }
}
