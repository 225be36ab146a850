package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;

/** The label paint of one axis display style. */
public final class ChartStyleConfig$DisplayStyleConfig {
    public final Paint paint;

    public ChartStyleConfig$DisplayStyleConfig(Paint paint) {
        this.paint = paint;
    }
}
