// Stand-in for Material Components' MaterialDividerItemDecoration: a horizontal line of the set color and
// thickness below each item of a vertical list (below the last one too when isLastItemDecorated).
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;

public class MaterialDividerItemDecoration extends RecyclerView$ItemDecoration {
  private final Paint paint = new Paint();
  // Public: the shrunk callers assign these fields directly (CardStackRecyclerView).
  public int thickness = 1;
  public boolean lastItemDecorated;

  /**
   * Only vertical lists are handled, whereas Material's class also takes an orientation and reads
   * colour and thickness from the theme, while this one starts at thickness 1 in the Paint's
   * default black.
   */
  public MaterialDividerItemDecoration(Context context) {
    paint.setStyle(Paint.Style.FILL);
  }

  public void setDividerColor(int color) {
    paint.setColor(color);
  }

  public int getDividerThickness() {
    return thickness;
  }

  public void setDividerThickness(int thickness) {
    this.thickness = thickness;
  }

  public boolean isLastItemDecorated() {
    return lastItemDecorated;
  }

  public void setLastItemDecorated(boolean lastItemDecorated) {
    this.lastItemDecorated = lastItemDecorated;
  }

  private boolean hasDivider(View view, RecyclerView parent) {
    int position = parent.getChildAdapterPosition(view);
    RecyclerView$Adapter adapter = parent.getAdapter();
    boolean last = adapter != null && position == adapter.getItemCount() - 1;
    return position >= 0 && (!last || lastItemDecorated);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
    outRect.set(0, 0, 0, hasDivider(view, parent) ? thickness : 0);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView$State state) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (hasDivider(child, parent)) {
        c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + thickness, paint);
      }
    }
  }
}
