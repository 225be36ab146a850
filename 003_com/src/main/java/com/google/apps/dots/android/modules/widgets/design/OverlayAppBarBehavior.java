/*
 * Overrides the Material app bar behavior's nested pre-scroll handling without calling super, so a
 * pre-scroll never moves the app bar.
 */
package com.google.apps.dots.android.modules.widgets.design;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$Behavior;

/**
 * AppBarLayout.Behavior that never consumes vertical nested pre-scroll.
 */
public class OverlayAppBarBehavior extends AppBarLayout$Behavior {

  @Override
  public final void onNestedPreScroll(
      CoordinatorLayout coordinatorLayout, AppBarLayout child,
      View target, int dx, int dy, int[] consumed, int type) {
    // Zeroing the vertical slot reports that none of dy was used, leaving the scrolling child the
    // whole distance.
    consumed[1] = 0;
  }
}
