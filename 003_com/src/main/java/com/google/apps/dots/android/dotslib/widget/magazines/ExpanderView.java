/*
 * Keeps its single child view only while the view is near the screen, judged by swipe distance.
 * Layout and transform changes post a check that adds a child from the supplier when the distance
 * drops below 1 and removes it once it rises above 1.5. The first check runs with no delay and
 * reports load completion once; later checks use the longer delay.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.dotslib.util.DelayedRunnable;
import com.google.common.base.Supplier;

/**
 * A NativeWidgetViewGroup whose child exists when the view is near the active viewport, but not
 * when it's far out of the viewport. The child is created on demand from a supplier.
 */
public class ExpanderView extends NativeWidgetViewGroup {

  private static final ViewGroup.LayoutParams CHILD_LAYOUT_PARAMS =
      new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  private static final int UPDATE_EXISTENCE_DELAY = 250;
  private static final float NEAR_SWIPE_DISTANCE = 1F;
  /**
   * Between the two limits nothing changes: at a distance of 1.2 an existing child stays and a
   * missing one is not created, so the child doesn't flip back and forth.
   */
  private static final float FAR_SWIPE_DISTANCE = NEAR_SWIPE_DISTANCE * 1.5F;

  private final Supplier<View> supplier;
  private final DelayedRunnable updateExistenceRunnable = new DelayedRunnable(new Handler(), new Runnable() {
    @Override
    public void run() {
      float swipeDistance = nativeWidgetHelper.getSwipeDistanceToScreen();
      if (exists && swipeDistance > FAR_SWIPE_DISTANCE) {
        // Only one child is ever added, so index 0 is that child.
        removeViewAt(0);
        exists = false;
      } else if (!exists && swipeDistance < NEAR_SWIPE_DISTANCE) {
        View child = supplier.get();
        child.setLayoutParams(CHILD_LAYOUT_PARAMS);
        addView(child);
        exists = true;
      }
      // Runs once, after the first existence decision, whether or not a child was created.
      if (!checkedExistsInitially) {
        checkedExistsInitially = true;
        nativeWidgetHelper.onLoadComplete();
      }
    }
  });

  /**
   * True while the supplied child is attached; onLayout lays out the child only when this is set.
   */
  private boolean exists;
  private boolean checkedExistsInitially;
  private boolean isLoadComplete;

  public ExpanderView(Context context, NativeBodyContext nbContext, Supplier<View> supplier) {
    super(context, nbContext);
    this.supplier = supplier;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measures the child against the same specs and takes the full size offered by the parent,
    // whatever the spec mode.
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (exists) {
      View child = getChildAt(0);
      child.layout(0, 0, r - l, b - t);
      // The child fills the whole view, so a NativeWidget child gets this view's content area
      // unchanged.
      if (child instanceof NativeWidget) {
        RectF contentArea = getContentArea();
        ((NativeWidget) child).setContentArea(contentArea.left, contentArea.top, contentArea.right,
            contentArea.bottom);
      }
    }
    // Check whether the child should exist. After the first check, the update is delayed.
    updateExistenceRunnable.postDelayed(checkedExistsInitially ? UPDATE_EXISTENCE_DELAY : 0,
        2);
  }

  @Override
  public void onTransformChanged() {
    super.onTransformChanged();
    updateExistenceRunnable.postDelayed(checkedExistsInitially ? UPDATE_EXISTENCE_DELAY : 0,
        2);
  }

  @Override
  public boolean isLoadComplete() {
    // Latches: once the first check has run and the parent class reports complete, this stays true
    // from then on.
    isLoadComplete = isLoadComplete || (checkedExistsInitially && super.isLoadComplete());
    return isLoadComplete;
  }
}
