/*
 * Drives a floating action button from nested scrolls: a scroll that consumed a positive distance
 * sends a visible button to hideButton, and one that consumed a negative distance calls e(true) on
 * a button that is not visible.
 */
package com.google.apps.dots.android.modules.widgets.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ButtonVisibilityListener;

public class HidingFabBehavior extends com.google.android.material.floatingactionbutton.FloatingActionButton.Behavior {
  public HidingFabBehavior() {
  }

  public static void hideButton(FloatingActionButton fab) {
    fab.d(new ButtonVisibilityListener(), true);
  }

  @Override
  public final void m(View target, int dyConsumed) {
    FloatingActionButton fab = (FloatingActionButton) target;
    if (dyConsumed > 0) {
      if (fab.getVisibility() == View.VISIBLE) {
        hideButton(fab);
      }
    } else if (dyConsumed < 0 && fab.getVisibility() != View.VISIBLE) {
      fab.e(true);
    }
  }

  @Override
  public final boolean n(View fab, int nestedScrollAxes) {
    FloatingActionButton fab2 = (FloatingActionButton) fab;
    // Accepts only an axes value of exactly 2; a value with any other bit also set returns false.
    return nestedScrollAxes == 2;
  }

  public HidingFabBehavior(Context context, AttributeSet attrs) {
  }
}
