package com.google.apps.dots.android.modules.widgets.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that doesn't become pressed if its children are.
 */
public class UnPressableLinearLayout extends LinearLayout {
  public UnPressableLinearLayout(Context context) {
    this(context, null);
  }

  public UnPressableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Left empty, so this layout's pressed state is never passed down to its children.
   */
  @Override
  protected final void dispatchSetPressed(boolean pressed) {
    // Don't set self pressed in response to views that get pressed.
  }
}
