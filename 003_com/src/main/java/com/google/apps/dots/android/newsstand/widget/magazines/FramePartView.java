package com.google.apps.dots.android.newsstand.widget.magazines;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import com.google.apps.dots.android.modules.widgets.magazines.NativeWidgetViewGroup;

/**
 * A native widget that lays out its children at their locations within its content area.
 */
public class FramePartView extends NativeWidgetViewGroup {
  public static final boolean CRAZY_EXTENT_MODE = false;

  private final RectF tempRect = new RectF();
  public FramePartView(Context context, NativeBodyContext nbContext) {
    super(context, nbContext);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Each child is measured with this view's own specs.
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      // TODO: Make proper measurements.
      child.measure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    final int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      final LayoutParams lp = (LayoutParams) child.getLayoutParams();
      Rect derivedExtent = lp.derivedExtent;
      RectF location = lp.location;
      // The content area is in this view's coordinates. Children get theirs shifted so the origin
      // is the top-left of their own extent.
      RectF contentArea = getContentArea();

      // Outside this method the extent is always empty, so it is recomputed on each layout.
      // matchParentExtent fills this view. Otherwise the location is shifted by the content area
      // origin and rounded outward. E.g. location (10.2, 5.7, 50.1, 20.3) with content origin (4,
      // 4) gives (14, 9, 55, 25).
      if (derivedExtent.isEmpty()) {
        if (lp.matchParentExtent) {
          derivedExtent.set(0, 0, getWidth(), getHeight());
        } else {
          tempRect.set(lp.location);
          tempRect.offset(contentArea.left, contentArea.top);
          tempRect.roundOut(derivedExtent);
        }
      }

      // These must be set because the view can access its content rect dynamically, and thus our
      // calculations based on it must be up to date.
      if (child instanceof NativeWidget) {
        ((NativeWidget) child)
            .setContentArea(
                location.left + contentArea.left - derivedExtent.left,
                location.top + contentArea.top - derivedExtent.top,
                location.right + contentArea.left - derivedExtent.left,
                location.bottom + contentArea.top - derivedExtent.top);
      }
      child.layout(derivedExtent.left, derivedExtent.top, derivedExtent.right, derivedExtent.bottom);
      // Force recalculation of extents on every layout.
      derivedExtent.setEmpty();
    }
  }

  /** The layout parameter for children of FramePartView. */
  public static class LayoutParams extends ViewGroup.LayoutParams {
    public final RectF location = new RectF();
    /**
     * Not final; onLayout fills it and empties it again each pass.
     */
    public Rect derivedExtent = new Rect();
    public boolean matchParentExtent;

    public LayoutParams(RectF location, boolean matchParentExtent) {
      // Size and position come from location, not from these values.
      super(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      this.location.set(location);
      this.matchParentExtent = matchParentExtent;
    }
  }

}
