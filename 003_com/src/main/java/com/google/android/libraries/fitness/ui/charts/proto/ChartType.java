package com.google.android.libraries.fitness.ui.charts.proto;

/**
 * The chart type of a layer. Callers hold it as an int: 0 for an unknown number, else the position
 * of the type plus one (1 unknown type, 2 line, 3 area, 4 bar, 6 bubble, 7 threshold).
 */
public final class ChartType {
    /** Proto numbers run from 0 to this value. */
    static final int MAX_NUMBER = 6;

    private ChartType() {}

    public static int forNumber$ar$edu$cd5fd83b_0(int number) {
        return number >= 0 && number <= MAX_NUMBER ? number + 1 : 0;
    }
}
