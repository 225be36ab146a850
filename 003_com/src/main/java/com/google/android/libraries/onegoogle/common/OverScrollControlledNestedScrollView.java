/*
 * A NestedScrollView whose over-scroll distance is switched by the public isOverScrolledAllowed
 * flag.
 */
package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/** A scroll view that over-scrolls only while its container allows it. */
public class OverScrollControlledNestedScrollView extends NestedScrollView {
  /**
   * False by default, so over-scroll is off until a caller sets it.
   */
  public boolean isOverScrolledAllowed;

  public OverScrollControlledNestedScrollView(Context context) {
    super(context);
  }

  public OverScrollControlledNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
      int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
    // Passes a zero limit when not allowed, so scrolling stops at the edge; with the flag set, a
    // limit of 50 lets it go 50 px past.
    return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
        isOverScrolledAllowed ? maxOverScrollX : 0, isOverScrolledAllowed ? maxOverScrollY : 0, isTouchEvent);
  }
}
