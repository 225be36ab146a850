/*
 * Rows reserve and draw the divider's height below them, from insetStart to the right edge; row 0
 * gets none for type 0, full width for type 1.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;

/**
 * Stand-in for the OneGoogle library's account list divider: a divider under each row of the
 * account list, inset at its start; the first row's divider is none (0), full width (1) or inset
 * (2).
 */
final class AccountListDividerDecoration extends RecyclerView$ItemDecoration {
  private final Drawable divider;
  private final int insetStart;
  public int firstItemDividerType;

  AccountListDividerDecoration(Drawable divider, int insetStart) {
    this.divider = divider;
    this.insetStart = insetStart;
  }

  private int dividerHeight(int position) {
    return position == 0 && firstItemDividerType == 0 ? 0 : divider.getIntrinsicHeight();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
    outRect.set(0, 0, 0, dividerHeight(parent.getChildAdapterPosition(view)));
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView$State state) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      int height = dividerHeight(position);
      if (height == 0) {
        continue;
      }
      int left = position == 0 && firstItemDividerType == 1 ? 0 : insetStart;
      divider.setBounds(left, child.getBottom(), parent.getWidth(), child.getBottom() + height);
      divider.draw(canvas);
    }
  }
}
