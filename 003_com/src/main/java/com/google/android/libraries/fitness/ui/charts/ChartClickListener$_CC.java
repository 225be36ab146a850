package com.google.android.libraries.fitness.ui.charts;

/**
 * Loading this class triggers ChartClickListener's static setup, including its no-op instance.
 */
public final /* synthetic */ class ChartClickListener$_CC {
    public static final int NO_OP_MARKER;

    static {
        NO_OP_MARKER = 0;
        // Reading the field initializes ChartClickListener.
        int interfaceMarker = ChartClickListener.NO_OP_MARKER;
    }
}
