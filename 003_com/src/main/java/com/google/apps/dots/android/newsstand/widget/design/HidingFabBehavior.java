/*
 * Hides a floating action button when content scrolls down and shows it when content scrolls up,
 * using the CoordinatorLayout's nested-scroll callbacks. setHideOnScroll(false) stops both, and
 * the button then keeps whatever visibility it had.
 */
package com.google.apps.dots.android.newsstand.widget.design;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FAB behavior that hides when scrolling down and shows when scrolling up.
 */
public class HidingFabBehavior extends FloatingActionButton.Behavior {
  private boolean hideOnScroll = true;

  public HidingFabBehavior() {}

  public HidingFabBehavior(Context context, AttributeSet attrs) {}

  public HidingFabBehavior(Context context, AttributeSet attrs, int style) {}

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
    // Returning true for vertical scrolls makes the coordinator call onNestedScroll for this FAB.
    // Other axes are left to the base behavior.
    return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild,
        target, nestedScrollAxes);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

    if (hideOnScroll) {
      // dyConsumed is the distance the scrolling child moved itself, and it is positive when
      // content scrolls down. The visibility checks mean hide or show is called only on a change,
      // not on every scroll step.
      if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
        child.hide();
      } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
        child.show();
      }
    }
  }

  public void setHideOnScroll(boolean hideOnScroll) {
    this.hideOnScroll = hideOnScroll;
  }
}
