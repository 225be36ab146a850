// Stand-in for the support library's AccessibilityManagerCompat.
package android.support.v4.view.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;
import java.util.List;

public final class AccessibilityManagerCompat {
  private AccessibilityManagerCompat() {}

  public static List<AccessibilityServiceInfo> getEnabledAccessibilityServiceList(
      AccessibilityManager manager, int feedbackTypeFlags) {
    return manager.getEnabledAccessibilityServiceList(feedbackTypeFlags);
  }

  public static boolean isTouchExplorationEnabled(AccessibilityManager manager) {
    return manager.isTouchExplorationEnabled();
  }
}
