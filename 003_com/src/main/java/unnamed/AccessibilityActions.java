/*
 * Holds the platform's click accessibility action as a shared constant for the cards.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility actions the cards announce. */
public final class AccessibilityActions {
  private AccessibilityActions() {}

  public static final AccessibilityNodeInfo.AccessibilityAction CLICK =
      AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK;
}
