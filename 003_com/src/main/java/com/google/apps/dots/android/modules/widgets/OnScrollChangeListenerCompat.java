package com.google.apps.dots.android.modules.widgets;

/**
 * Listener for changes to a view's scroll position.
 */
public interface OnScrollChangeListenerCompat {

  /**
   * Called when the scroll position of a view changes.
   *
   * @param scrollY Current vertical scroll origin.
   */
  void onScrollChange$ar$ds(int scrollY);
}
