/*
 * Holds styleable attribute id arrays for this package's views.
 */
package com.google.apps.dots.android.modules.chart;

public final class R$styleable {
    /**
     * Styleable for BoundChartView; lists exactly one attribute id.
     */
    public static final int[] BoundChartView = new int[]{2130968769};
}
