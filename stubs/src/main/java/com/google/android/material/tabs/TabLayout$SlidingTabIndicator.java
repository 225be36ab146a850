// Stand-in (Material components): the row of tab views, drawing the indicator under the selected
// one (moving with a pager's scroll offset).
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

public class TabLayout$SlidingTabIndicator extends LinearLayout {
  /**
   * The indicator is filled with this plain paint, whereas Material Components draws the tab
   * layout's indicator drawable.
   */
  final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int indicatorHeight;
  int position;
  float offset;

  TabLayout$SlidingTabIndicator(Context context) {
    super(context);
    setWillNotDraw(false);
    setOrientation(HORIZONTAL);
  }

  public void setSelectedIndicatorHeight(int height) {
    indicatorHeight = height;
    invalidate();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (indicatorHeight <= 0 || position < 0 || position >= getChildCount()) {
      return;
    }
    View tabView = getChildAt(position);
    float left = tabView.getLeft();
    float right = tabView.getRight();
    if (offset > 0f && position < getChildCount() - 1) {
      View next = getChildAt(position + 1);
      left += offset * (next.getLeft() - tabView.getLeft());
      right += offset * (next.getRight() - tabView.getRight());
    }
    canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), paint);
  }
}
