/*
 * Draws a horizontal divider under each visible child of a RecyclerView. The divider spans the
 * list's width inside its left and right padding and starts just below each child's bottom margin,
 * and it is as tall as the drawable's intrinsic height.
 */
package com.google.android.libraries.performance.primes.debug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Utility to draw a divider in RecyclerView */
final class DividerItemDecoration extends RecyclerView.ItemDecoration {
  private final Drawable dividerDrawable;

  public DividerItemDecoration(Context parent, int resId) {
    dividerDrawable = ContextCompat.getDrawable(parent, resId);
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();

    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // For example, a child whose bottom is at 200 with a bottom margin of 8 and a drawable 2
      // pixels high gets a divider from 208 to 210.
      int top = child.getBottom() + params.bottomMargin;
      int bottom = top + dividerDrawable.getIntrinsicHeight();
      dividerDrawable.setBounds(left, top, right, bottom);
      dividerDrawable.draw(canvas);
    }
  }
}
