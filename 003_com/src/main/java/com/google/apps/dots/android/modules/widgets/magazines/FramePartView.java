/*
 * Places each child at the float rectangle in its LayoutParams, shifted by this view's content
 * area and rounded outward to whole pixels. NativeWidget children also get their float area
 * relative to their own pixel bounds. Measuring hands the parent's specs to every child unchanged.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

public class FramePartView extends NativeWidgetViewGroup {

  public static final boolean CRAZY_EXTENT_MODE = false;

  private final RectF tempRect = new RectF();

  public static final class LayoutParams extends ViewGroup.LayoutParams {

    public final RectF location = new RectF();
    /**
     * Pixel bounds for layout. When empty, onLayout fills it from location, and it is cleared
     * after each layout, so a preset value holds for one pass only.
     */
    public final Rect derivedExtent = new Rect();

    public LayoutParams(RectF location) {
      super(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      this.location.set(location);
    }
  }

  public FramePartView(Context context, NativeBodyContext nbContext) {
    super(context, nbContext);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0, n = getChildCount(); i < n; ++i) {
      View child = getChildAt(i);
      LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
      Rect derivedExtent = layoutParams.derivedExtent;
      RectF location = layoutParams.location;
      RectF contentArea = getContentArea();
      if (derivedExtent.isEmpty()) {
        tempRect.set(layoutParams.location);
        tempRect.offset(contentArea.left, contentArea.top);
        // For example, location (0.5, 0, 10.2, 5) with the content area at the origin rounds out
        // to (0, 0, 11, 5).
        tempRect.roundOut(derivedExtent);
      }

      // Subtracting the extent origin keeps the fraction lost by rounding. In the example above
      // the widget gets (0.5, 0, 10.2, 5) inside its (0, 0, 11, 5) bounds.
      if (child instanceof NativeWidget) {
        ((NativeWidget) child).setContentArea(
            location.left + contentArea.left - derivedExtent.left,
            location.top + contentArea.top - derivedExtent.top,
            location.right + contentArea.left - derivedExtent.left,
            location.bottom + contentArea.top - derivedExtent.top);
      }
      child.layout(derivedExtent.left, derivedExtent.top, derivedExtent.right, derivedExtent.bottom);
      // Clearing forces the next layout to derive the extent again from location and the current
      // content area.
      derivedExtent.setEmpty();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    for (int i = 0, n = getChildCount(); i < n; ++i) {
      getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
