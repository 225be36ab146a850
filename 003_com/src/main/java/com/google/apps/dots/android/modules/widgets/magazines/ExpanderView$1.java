package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Matrix;
import android.view.View;

/**
 * The expander's existence check: its child is made as the expander nears the screen and dropped
 * once it is far off (in screen fractions); the first check completes the expander's loading.
 */
final class ExpanderView$1 implements Runnable {
  private final ExpanderView expander;
  private final Matrix globalTransform = new Matrix();

  ExpanderView$1(ExpanderView expander) {
    this.expander = expander;
  }

  @Override
  public final void run() {
    NativeWidgetHelper.getGlobalTransform(expander, globalTransform);
    float swipeDistance = expander.nativeWidgetHelper.getSwipeDistanceToScreen(globalTransform);
    if (expander.exists && swipeDistance > ExpanderView.FAR_SWIPE_DISTANCE) {
      // The expander holds at most one child, so index 0 is the created one.
      expander.removeViewAt(0);
      expander.exists = false;
    } else if (!expander.exists && swipeDistance < ExpanderView.NEAR_SWIPE_DISTANCE) {
      // A new child is made on each approach; a removed child is not reused.
      View child = expander.createChildView();
      child.setLayoutParams(ExpanderView.CHILD_LAYOUT_PARAMS);
      expander.addView(child);
      expander.exists = true;
    }
    if (!expander.checkedExistsInitially) {
      expander.checkedExistsInitially = true;
      // Loading counts as complete after the first existence check.
      expander.nativeWidgetHelper.onLoadComplete();
    }
  }
}
