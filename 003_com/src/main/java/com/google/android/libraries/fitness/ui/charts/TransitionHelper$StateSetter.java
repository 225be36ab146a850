package com.google.android.libraries.fitness.ui.charts;

/** Puts a value renderer into the state of one target value. */
public interface TransitionHelper$StateSetter {
    void setState(ChartValueRenderer renderer, Object value);
}
