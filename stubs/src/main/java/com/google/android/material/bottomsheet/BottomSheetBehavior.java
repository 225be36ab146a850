// Stand-in for Material Components' BottomSheetBehavior: the state of a bottom sheet view (peek
// height, expanded or collapsed, hideable), one behavior per sheet view.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout$Behavior<V> {
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  public static final int STATE_HIDDEN = 5;
  public static final int STATE_HALF_EXPANDED = 6;
  private static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

  public boolean skipCollapsed;
  /** A shrunk-name int setting its callers set (-1, or a pixel size); held as set, read by nothing here. */
  public int f;
  /** A shrunk-name flag its callers set (true); held as set, read by nothing here. */
  public boolean h;
  private int peekHeight;
  private int state = STATE_COLLAPSED;
  private boolean hideable;
  /** Whether the user may drag the sheet. */
  public boolean draggable = true;
  /** The expanded sheet's distance from the parent's top when it does not fit its contents. */
  private int expandedOffset;

  private View sheet;
  private final java.util.List<BottomSheetBehavior$BottomSheetCallback> callbacks = new java.util.ArrayList<>();
  private boolean fitToContents = true;
  private float halfExpandedRatio = 0.5f;

  public void addBottomSheetCallback(BottomSheetBehavior$BottomSheetCallback callback) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  public void removeBottomSheetCallback(BottomSheetBehavior$BottomSheetCallback callback) {
    callbacks.remove(callback);
  }

  /** The older single-callback form: the given callback replaces all others (null clears them). */
  public void setBottomSheetCallback(BottomSheetBehavior$BottomSheetCallback callback) {
    callbacks.clear();
    if (callback != null) {
      callbacks.add(callback);
    }
  }

  /** Whether the expanded sheet is as tall as its content (else it may stop half expanded). */
  public void setFitToContents(boolean fitToContents) {
    this.fitToContents = fitToContents;
  }

  /** The half-expanded height as a fraction of the parent's (0 to 1, exclusive). */
  public void setHalfExpandedRatio(float ratio) {
    if (ratio <= 0 || ratio >= 1) {
      throw new IllegalArgumentException("ratio must be a float value between 0 and 1");
    }
    this.halfExpandedRatio = ratio;
  }

  @SuppressWarnings("unchecked")
  public static synchronized <V extends View> BottomSheetBehavior<V> from(V view) {
    if (view == null) {
      throw new IllegalArgumentException("The view is not a child of a bottom sheet");
    }
    BottomSheetBehavior behavior = BEHAVIORS.get(view);
    if (behavior == null) {
      behavior = new BottomSheetBehavior();
      behavior.sheet = view;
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
    if (this.state == state) {
      return;
    }
    this.state = state;
    for (BottomSheetBehavior$BottomSheetCallback callback : new java.util.ArrayList<>(callbacks)) {
      callback.onStateChanged(sheet, state);
    }
  }

  public void setHideable(boolean hideable) {
    this.hideable = hideable;
  }

  public boolean isHideable() {
    return hideable;
  }

  /** Whether a hiding drag skips the collapsed state. */
  public void setSkipCollapsed(boolean skipCollapsed) {
    this.skipCollapsed = skipCollapsed;
  }

  public void setExpandedOffset(int offset) {
    this.expandedOffset = offset;
  }

  public int getExpandedOffset() {
    return expandedOffset;
  }
}
