/*
 * Adds its child, made on demand by the supplier, only while the view is near the screen. After
 * each layout or transform change it schedules a delayed check of the swipe distance. The check
 * adds the child once the distance falls below 1.0 and removes it once the distance rises above
 * 1.5. Between the two values nothing changes, so a view sitting near one threshold doesn't add
 * and remove its child over and over.
 */
package com.google.apps.dots.android.app.widget.magazines;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import com.google.apps.dots.android.app.util.DelayedRunnable;
import com.google.common.base.Supplier;

/**
 * A view that can be expanded and contracted in the view hierarchy, adding or removing its child
 * depending on its swipe distance to the screen.
 */
public class ExpanderView extends NativeWidgetViewGroup {

  private static final float FAR_SWIPE_DISTANCE = 1.5f;
  private static final float NEAR_SWIPE_DISTANCE = 1.0f;
  private static final int UPDATE_EXISTENCE_DELAY = 250;

  private final Supplier<View> supplier;
  /**
   * True exactly while the supplied child sits at index 0; removeViewAt(0) and onLayout rely on
   * this.
   */
  private boolean exists;
  private final DelayedRunnable updateExistenceRunnable = new DelayedRunnable(new Handler(), new Runnable() {
    @Override
    public void run() {
      float swipeDistance = nativeWidgetHelper.getSwipeDistanceToScreen();
      if (exists && swipeDistance > FAR_SWIPE_DISTANCE) {
        removeViewAt(0);
        exists = false;
      } else if (!exists && swipeDistance < NEAR_SWIPE_DISTANCE) {
        // Example: at a distance of 1.2 neither branch runs. Each time the view comes back in
        // range the supplier is asked for a view again.
        View child = supplier.get();
        addView(child);
        exists = true;
      }
    }
  });

  public ExpanderView(Context context, Supplier<View> supplier) {
    super(context);
    this.supplier = supplier;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (exists) {
      View child = getChildAt(0);
      // The child fills the whole view, and a NativeBodyDotsWidget child also receives this view's
      // content area.
      child.layout(0, 0, r - l, b - t);
      if (child instanceof NativeBodyDotsWidget) {
        RectF contentArea = getContentArea();
        ((NativeBodyDotsWidget) child).setContentArea(contentArea.left, contentArea.top, contentArea.right, contentArea.bottom);
      }
    }
    // The existence check is rescheduled after every layout, so moving toward or away from the
    // screen is picked up.
    updateExistenceRunnable.postDelayed(UPDATE_EXISTENCE_DELAY, 2);
  }

  @Override
  public void onTransformChanged() {
    super.onTransformChanged();
    updateExistenceRunnable.postDelayed(UPDATE_EXISTENCE_DELAY, 2);
  }
}
