package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/** Talks to the accessibility services, when any are on. */
public final class AccessibilityUtil {
  private AccessibilityUtil() {}

  /** Sends the event (an announcement) to the accessibility services; nothing when they are off. */
  public static void announceEvent(Context context, AccessibilityEvent event) {
    AccessibilityManager manager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    if (manager != null && manager.isEnabled()) {
      manager.sendAccessibilityEvent(event);
    }
  }

  public static boolean isTouchExplorationEnabled(Context context) {
    AccessibilityManager manager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return manager != null && manager.isTouchExplorationEnabled();
  }
}
