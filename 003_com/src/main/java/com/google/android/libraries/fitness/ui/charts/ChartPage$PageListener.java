package com.google.android.libraries.fitness.ui.charts;

/**
 * Told when a page's drawing changes: its draw commands changed (it is redrawn), or the renderers
 * of new data are shown (it is measured and laid out again). Each has a do-nothing default.
 */
public interface ChartPage$PageListener {
  /** The page's draw commands changed: the page is invalidated. */
  default void onPageDrawCommandsChanged() {
    onPageInvalidated$ar$ds();
  }

  default void onNewRenderersShown$ar$ds() {}

  default void onPageInvalidated$ar$ds() {}
}
