package com.google.android.libraries.internal.growth.growthkit.internal.common;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Facts about the device that change how promotions are shown. */
public final class DeviceUtils {
  private DeviceUtils() {
  }

  /** Whether a screen reader that explores by touch, such as TalkBack, is on. */
  public static boolean isTalkBackEnabled(Context context) {
    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
  }
}
