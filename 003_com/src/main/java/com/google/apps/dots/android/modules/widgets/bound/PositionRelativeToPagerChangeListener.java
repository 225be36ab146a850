package com.google.apps.dots.android.modules.widgets.bound;

/**
 * Callback interface that's called when this child's position relative to the parent
 * pager changes.
 */
public interface PositionRelativeToPagerChangeListener {
  /**
   * Takes no arguments, so the new position is not passed in.
   */
  void onPositionRelativeToPagerChange$ar$ds();
}
