package com.google.android.libraries.fitness.ui.charts.util;

/** A pair of matching positions, one in each of two value lists. */
public abstract class ValueMatcher$Match {
    public abstract int indexInA();

    public abstract int indexInB();
}
