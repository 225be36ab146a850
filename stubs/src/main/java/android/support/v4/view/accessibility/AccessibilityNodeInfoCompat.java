// Stand-in for the support library's AccessibilityNodeInfoCompat: androidx's wrapper of the
// platform's node info under the support name.
package android.support.v4.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat
    extends androidx.core.view.accessibility.AccessibilityNodeInfoCompat {
  public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
    super(info);
  }

  public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) {
    return new AccessibilityNodeInfoCompat(info);
  }
}
