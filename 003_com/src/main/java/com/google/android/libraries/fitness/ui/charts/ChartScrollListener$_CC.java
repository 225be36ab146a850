/*
 * Initializing this class reads ChartScrollListener.NO_OP_MARKER, forcing that interface and its
 * no-op instance to load.
 */
package com.google.android.libraries.fitness.ui.charts;

public final /* synthetic */ class ChartScrollListener$_CC {
    public static final int NO_OP_MARKER;

    static {
        NO_OP_MARKER = 0;
        // Reading the field initializes ChartScrollListener.
        int interfaceMarker = ChartScrollListener.NO_OP_MARKER;
    }
}
