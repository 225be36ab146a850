package com.google.android.libraries.fitness.ui.charts;

/** Listener for chart scroll actions. */
public interface ChartScrollListener {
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
    ChartScrollListener$$ExternalSyntheticLambda0 noOp =
        ChartScrollListener$$ExternalSyntheticLambda0.INSTANCE;
    return true;
  }
}
