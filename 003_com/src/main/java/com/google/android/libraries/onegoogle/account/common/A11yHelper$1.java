/*
 * An accessibility delegate that keeps the default node information and adds the heading flag on
 * top.
 */
package com.google.android.libraries.onegoogle.account.common;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Reads a view out as a heading. */
public final class A11yHelper$1 extends AccessibilityDelegateCompat {
  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // Set after super, so the default initialization cannot overwrite the heading flag.
    info.setHeading(true);
  }
}
