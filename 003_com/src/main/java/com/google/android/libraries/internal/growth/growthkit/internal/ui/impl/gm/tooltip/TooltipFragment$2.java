/*
 * Accessibility delegate that adds the captured description as tooltip text to the host's node
 * info while the fragment is showing.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.common.base.Optional;

/** Lets screen readers announce the tooltip's text on its target view. */
public final class TooltipFragment$2 extends AccessibilityDelegateCompat {
  public final TooltipFragment this$0;
  private final Optional description;

  public TooltipFragment$2(TooltipFragment fragment, Optional description) {
    this.this$0 = fragment;
    this.description = description;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // This is checked on every node info build, so clearing showing stops the text without
    // removing the delegate.
    if (this$0.showing) {
      // The Optional must hold a value here, since Guava's get throws when it is absent.
      info.unwrap().setTooltipText((CharSequence) description.get());
    }
  }
}
