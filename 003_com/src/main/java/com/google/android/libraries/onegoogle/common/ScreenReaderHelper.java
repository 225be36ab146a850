/*
 * Reports whether touch exploration is on, as read from the system accessibility service.
 */
package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Whether a screen reader (touch exploration) is on. */
public final class ScreenReaderHelper {
  private ScreenReaderHelper() {}

  public static boolean isScreenReaderActive(Context context) {
    AccessibilityManager manager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // A missing service counts as off, and touch exploration only counts while accessibility as a
    // whole is enabled.
    return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
  }
}
