package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows a view's rectangle on screen before each draw of its view tree, and reports a change of
 * place, or that the view left the screen.
 */
public final class ViewPositionTracker implements ViewTreeObserver.OnPreDrawListener {
  private final View viewTreeRoot;
  public ViewPositionTracker$OnViewPositionChangedListener onViewPositionChangedListener;
  public ViewPositionTracker$OnTrackingViewChangedListener onTrackingViewChangedListener;
  private View trackingView;
  private final Rect lastPosition = new Rect();

  public ViewPositionTracker(View viewTreeRoot) {
    this.viewTreeRoot = viewTreeRoot;
  }

  /** Starts following the view, and reports where it is now; null stops following. */
  public void setTrackingView(View view) {
    if (trackingView == null && view != null) {
      viewTreeRoot.getViewTreeObserver().addOnPreDrawListener(this);
    } else if (trackingView != null && view == null) {
      viewTreeRoot.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    trackingView = view;
    lastPosition.setEmpty();
    if (onTrackingViewChangedListener != null) {
      onTrackingViewChangedListener.onTrackingViewChanged(view);
    }
    if (view != null) {
      onPreDraw();
    }
  }

  @Override
  public boolean onPreDraw() {
    if (trackingView == null) {
      return true;
    }
    if (!trackingView.isShown()) {
      setTrackingView(null);
      return true;
    }
    int[] location = new int[2];
    trackingView.getLocationOnScreen(location);
    Rect position = new Rect(location[0], location[1], location[0] + trackingView.getWidth(), location[1] + trackingView.getHeight());
    if (!position.equals(lastPosition)) {
      lastPosition.set(position);
      if (onViewPositionChangedListener != null) {
        onViewPositionChangedListener.onViewPositionChanged(position);
      }
    }
    return true;
  }
}
