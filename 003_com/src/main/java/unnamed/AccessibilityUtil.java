package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility helpers of the cards. */
public final class AccessibilityUtil {
  private AccessibilityUtil() {}

  /**
   * Adds the action (an AccessibilityNodeInfo action id) to the node with the label; a null label
   * leaves the platform's own.
   */
  public static void addActionLabel(AccessibilityNodeInfo info, int action, CharSequence label) {
    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(action, label));
  }
}
