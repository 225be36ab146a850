package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.graphics.Rect;
import android.view.View;

/**
 * Keeps a tooltip next to its target: it shows the tooltip where the target is, moves it when the
 * target moves, and hides it when the target leaves the screen.
 */
public final class TooltipManager implements ViewPositionTracker$OnViewPositionChangedListener, ViewPositionTracker$OnTrackingViewChangedListener {
  public final TooltipModel model;
  public View viewTreeRoot;
  public Tooltip tooltip;
  public ViewPositionTracker targetViewTracker;

  public TooltipManager(TooltipModel model) {
    this.model = model;
  }

  /** Whether the view is on screen in full, so a tooltip can point at it. */
  public static boolean isValidAndCompletelyVisible(View view) {
    if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
      return false;
    }
    Rect visible = new Rect();
    return view.getGlobalVisibleRect(visible) && visible.width() == view.getWidth() && visible.height() == view.getHeight();
  }

  @Override
  public void onViewPositionChanged(Rect viewOnScreen) {
    tooltip.tooltipView.show(tooltip.anchorView, viewOnScreen, tooltip.placement$ar$edu);
  }

  @Override
  public void onTrackingViewChanged(View trackingView) {
    if (trackingView == null && tooltip != null) {
      tooltip.hide();
    }
  }

  /** Hides the tooltip and stops following its target. */
  public void dismiss() {
    if (targetViewTracker != null) {
      targetViewTracker.setTrackingView(null);
    }
    if (tooltip != null) {
      tooltip.hide();
    }
  }
}
