package com.google.android.libraries.fitness.ui.charts;

/** Listener for clicks on a chart. */
public interface ChartClickListener {
  int NO_OP_MARKER = noOpMarker();

  static int noOpMarker() {
    return 0;
  }

  /**
   * Initializing the interface runs loadNoOp, which forces the shared no-op instance to be
   * created.
   */
  boolean NO_OP_LOADED = loadNoOp();

  /** Makes sure the no-op listener instance is loaded. */
  static boolean loadNoOp() {
    ChartClickListener$$ExternalSyntheticLambda0 noOp =
        ChartClickListener$$ExternalSyntheticLambda0.INSTANCE;
    return true;
  }
}
