/*
 * Sets its own marker to 0, then reads ContentDescriptionProvider.NO_OP_MARKER so that
 * initializing this class also initializes that interface.
 */
package com.google.android.libraries.fitness.ui.charts;

public final /* synthetic */ class ContentDescriptionProvider$_CC {
    public static final int NO_OP_MARKER;

    static {
        NO_OP_MARKER = 0;
        // Reading the field initializes ContentDescriptionProvider.
        int interfaceMarker = ContentDescriptionProvider.NO_OP_MARKER;
    }
}
