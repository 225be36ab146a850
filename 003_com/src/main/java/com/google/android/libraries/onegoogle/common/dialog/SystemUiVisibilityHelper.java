package com.google.android.libraries.onegoogle.common.dialog;

import android.view.View;

/** Helpers for managing system UI visibility. */
public final class SystemUiVisibilityHelper {
  /**
   * Sets a view (which will typically be the root view of a dialog or overlay) so that it draws the
   * entire screen, including the area under the system bars.
   */
  public static void makeViewDrawEntireScreen(View view) {
    // The flags are OR-ed into the current value, so any visibility flags already set on the view
    // are kept.
    view.setSystemUiVisibility(
        view.getSystemUiVisibility()
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    // This extends the layout under the navigation bar as well as the status bar.
    view.setSystemUiVisibility(
        view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
  }

  /**
   * Updates the view's SYSTEM_UI_FLAG_LIGHT_STATUS_BAR setting.
   *
   * @param view the view whose visibility to update
   * @param shouldToggleStatusBar if false, the flag is turned off
   * @param statusBarSetting turns the flag on when {@code shouldToggleStatusBar} is true, otherwise
   *     the flag is turned off
   */
  public static void updateStatusBarSystemUiVisibility(
      View view, boolean shouldToggleStatusBar, boolean statusBarSetting) {
    // The flag is cleared first and set again only when statusBarSetting is true, so it ends up on
    // only when both arguments are true.
    if (shouldToggleStatusBar) {
      view.setSystemUiVisibility(
          view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      if (statusBarSetting) {
        view.setSystemUiVisibility(
            view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
    } else {
      view.setSystemUiVisibility(
          view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }
}
