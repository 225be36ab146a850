package com.google.android.libraries.fitness.ui.charts;

/** Told when something a chart draws has changed and the chart must be drawn again. */
public interface OnInvalidatedListener {
    void onInvalidated();
}
