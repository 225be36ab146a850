package com.google.apps.dots.android.modules.widgets;

/**
 * Handles changes in user visibility and accessibility visibility.
 */
public interface UserVisibilityHandler {
  /**
   * Both hints take the same visible flag but are reported through separate calls.
   */
  void setUserVisibleHint(boolean isVisibleToUser);
  void setAccessibilityHint(boolean isVisibleToUser);
}
