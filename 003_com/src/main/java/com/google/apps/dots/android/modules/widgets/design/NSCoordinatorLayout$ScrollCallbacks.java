package com.google.apps.dots.android.modules.widgets.design;

/** Told of the single-pointer gestures over an NSCoordinatorLayout. */
public interface NSCoordinatorLayout$ScrollCallbacks {
  /** The user has flung the view. */
  void onFling(float velocityX, float velocityY);

  /**
   * The user has scrolled (deltas since the touch down, or since the last consumed scroll).
   *
   * @return whether the scroll is consumed
   */
  boolean onScroll(float deltaX, float deltaY);
}
