/*
 * Declares constants whose initializers run when the interface initializes: NO_OP_MARKER is always
 * 0, and computing NO_OP_LOADED loads the shared no-op provider instance.
 */
package com.google.android.libraries.fitness.ui.charts;

public interface ContentDescriptionProvider {
    int NO_OP_MARKER = noOpMarker();

    static int noOpMarker() {
        return 0;
    }

    boolean NO_OP_LOADED = loadNoOp();

    /** Makes sure the no-op provider instance is loaded. */
    static boolean loadNoOp() {
        ContentDescriptionProvider$$ExternalSyntheticLambda0 noOp = ContentDescriptionProvider$$ExternalSyntheticLambda0.INSTANCE;
        return true;
    }
}
