/*
 * A view that only reserves room: it starts out invisible, draws nothing, and measures to its
 * suggested minimum size within its parent's limits.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** A view that only takes up room: it draws nothing and is sized by its layout parameters. */
public class Space extends View {
  public Space(Context context) {
    this(context, null);
  }

  public Space(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Space(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Only VISIBLE is lowered to INVISIBLE, so GONE from the attributes stays and takes no room.
    if (getVisibility() == VISIBLE) {
      setVisibility(INVISIBLE);
    }
  }

  @Override
  public void draw(Canvas canvas) {
  }

  /**
   * AT_MOST caps the size at the limit, EXACTLY takes the spec size, and UNSPECIFIED keeps the
   * size; a minimum of 40 under AT_MOST 30 gives 30.
   */
  private static int getDefaultSize2(int size, int measureSpec) {
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    switch (specMode) {
      case MeasureSpec.AT_MOST:
        return Math.min(size, specSize);
      case MeasureSpec.EXACTLY:
        return specSize;
      default:
        return size;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(
        getDefaultSize2(getSuggestedMinimumWidth(), widthMeasureSpec),
        getDefaultSize2(getSuggestedMinimumHeight(), heightMeasureSpec));
  }
}
