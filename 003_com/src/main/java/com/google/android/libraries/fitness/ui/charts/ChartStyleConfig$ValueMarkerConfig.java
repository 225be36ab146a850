package com.google.android.libraries.fitness.ui.charts;

import android.graphics.drawable.Drawable;

/** The drawable a bar shows for one of its value's markers; null when the marker shows none. */
public final class ChartStyleConfig$ValueMarkerConfig {
    static final ChartStyleConfig$ValueMarkerConfig NONE = new ChartStyleConfig$ValueMarkerConfig(null);

    public final Drawable drawable;

    public ChartStyleConfig$ValueMarkerConfig(Drawable drawable) {
        this.drawable = drawable;
    }
}
