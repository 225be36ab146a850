package com.google.apps.dots.android.newsstand.widget.design;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * Custom behaviour for AppBarLayout that never reports vertical pre-scroll distance as
 * consumed, so the scrolling target still receives the full vertical scroll.
 */
public class OverlayAppBarBehavior extends AppBarLayout.Behavior {

  public OverlayAppBarBehavior() {
    super();
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
    // Super still moves the app bar; zeroing the vertical consumed value afterwards lets the
    // target also scroll by the full dy.
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

    // Report no vertical distance as consumed by the AppBarLayout
    consumed[1] = 0;
  }
}
