/*
 * Lazily holds one child view, created by createChildView when the swipe distance to the screen
 * drops below 1.0 and removed when it exceeds 1.5. Layout and transform changes schedule this
 * existence check through a shared DelayedRunnable. The first check runs with no delay and later
 * ones after 250 ms. The first run also reports load completion. When present, the child is always
 * at index 0 and fills the whole view.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.widgets.magazines.NativeWidgetViewGroup;

/**
 * Creates its child view when it comes near the screen and removes it when it is far away.
 */
public abstract class ExpanderView extends NativeWidgetViewGroup {
  private static final int UPDATE_EXISTENCE_DELAY = 250;
  private static final float NEAR_SWIPE_DISTANCE = 1.0f;
  private static final float FAR_SWIPE_DISTANCE = 1.5f;
  private static final ViewGroup.LayoutParams CHILD_LAYOUT_PARAMS = new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

  /**
   * True exactly while the child exists at index 0; it guards getChildAt(0) and removeViewAt(0).
   */
  private boolean exists;
  private boolean checkedExistsInitially;
  private boolean isLoadComplete;

  public ExpanderView(Context context, NativeBodyContext nbContext) {
    super(context, nbContext);
  }

  protected abstract View createChildView();

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    // Takes the sizes of both specs as its own size, whatever their mode.
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (exists) {
      View child = getChildAt(0);
      child.layout(0, 0, r - l, b - t);
      if (child instanceof NativeWidget) {
        RectF contentArea = getContentArea();
        ((NativeWidget) child).setContentArea(contentArea.left, contentArea.top, contentArea.right, contentArea.bottom);
      }
    }
    updateExistenceRunnable.postDelayed(checkedExistsInitially ? UPDATE_EXISTENCE_DELAY : 0, 2);

  }

  @Override
  public void onTransformChanged() {
    super.onTransformChanged();
    updateExistenceRunnable.postDelayed(checkedExistsInitially ? UPDATE_EXISTENCE_DELAY : 0, 2);
  }

  @Override
  public boolean isLoadComplete() {
    // Latches to true once the first check has run and the superclass reports completion; later
    // calls keep returning true.
    isLoadComplete = isLoadComplete || (checkedExistsInitially && super.isLoadComplete());
    return isLoadComplete;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Cancels a pending check so that no child is created or removed after detaching.
    updateExistenceRunnable.cancel();
  }

  private final DelayedRunnable updateExistenceRunnable = new DelayedRunnable(new Handler(), new Runnable() {
    @Override
    public void run() {
      float swipeDistance = nativeWidgetHelper.getSwipeDistanceToScreen();
      // Between 1.0 and 1.5 nothing changes. For example, at 1.2 an existing child stays and a
      // missing one is not created, so small movements near one threshold do not create and remove
      // the child in turn.
      if (exists && swipeDistance > FAR_SWIPE_DISTANCE) {
        removeViewAt(0);
        exists = false;
      } else if (!exists && swipeDistance < NEAR_SWIPE_DISTANCE) {
        // A new child is created on every expansion; a removed child is not reused.
        View child = createChildView();
        child.setLayoutParams(CHILD_LAYOUT_PARAMS);
        addView(child);
        exists = true;
      }
      if (!checkedExistsInitially) {
        checkedExistsInitially = true;
        // Loading counts as complete after the first existence check.
        nativeWidgetHelper.onLoadComplete();
      }
    }
  });
}
