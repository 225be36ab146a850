// Stand-in for Material Components' BottomSheetBehavior: the state of a bottom sheet view (peek
// height, expanded or collapsed, hideable), one behavior per sheet view.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  private static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

  public boolean skipCollapsed;
  private int peekHeight;
  /** 3 is expanded, 4 collapsed. */
  private int state = 4;
  private boolean hideable;

  public static synchronized BottomSheetBehavior from(View view) {
    if (view == null) {
      throw new IllegalArgumentException("The view is not a child of a bottom sheet");
    }
    BottomSheetBehavior behavior = BEHAVIORS.get(view);
    if (behavior == null) {
      behavior = new BottomSheetBehavior();
      BEHAVIORS.put(view, behavior);
    }
    return behavior;
  }

  public void setPeekHeight(int peekHeight) {
    this.peekHeight = peekHeight;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setHideable(boolean hideable) {
    this.hideable = hideable;
  }
}
