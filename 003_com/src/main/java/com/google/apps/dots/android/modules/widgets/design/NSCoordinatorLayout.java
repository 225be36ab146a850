package com.google.apps.dots.android.modules.widgets.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout whose scroll helper, once made, sees every touch event before it is
 * dispatched (to report scroll and fling gestures). Every constructor passes its arguments
 * straight to CoordinatorLayout.
 */
public class NSCoordinatorLayout extends CoordinatorLayout {
  public NSCoordinatorLayout$ScrollHelper scrollHelper;

  public NSCoordinatorLayout(Context context) {
    super(context);
  }

  public NSCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NSCoordinatorLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (scrollHelper != null) {
      // The helper only watches: it never consumes the event.
      scrollHelper.onDispatchTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }
}
