// Stand-in for the support library's AccessibilityDelegateCompat: androidx's delegate under the
// support name, whose node info comes as the support library's AccessibilityNodeInfoCompat.
package android.support.v4.view;

import android.view.View;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat extends androidx.core.view.AccessibilityDelegateCompat {
  public AccessibilityDelegateCompat() {}

  @Override
  public void onInitializeAccessibilityNodeInfo(View host,
      androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
    onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info.unwrap()));
  }

  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
  }
}
