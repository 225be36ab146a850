package com.google.android.libraries.internal.growth.growthkit.internal.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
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

  /** Whether the device runs Lollipop (API 21) or later. */
  public static boolean isAtLeastL() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  /** Whether the app holds that permission. */
  public static boolean hasPermission(Context context, String permission) {
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }
}
