package com.google.apps.dots.android.modules.widgets.design;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.BehaviorListener;

/**
 * Adds only the public behaviorListener field. Every constructor passes its arguments straight to
 * CoordinatorLayout.
 */
public class NSCoordinatorLayout extends CoordinatorLayout {
  public BehaviorListener behaviorListener;

  public NSCoordinatorLayout(Context context) {
    super(context);
  }

  public NSCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NSCoordinatorLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
