package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.DelayedRunnable;

/**
 * ExpanderView has a single child that is added only as needed.
 */
public abstract class ExpanderView extends NativeWidgetViewGroup {
  /** How quickly (after animation) to update whether the child exists. */
  private static final int UPDATE_EXISTENCE_DELAY = 250;

  static final float NEAR_SWIPE_DISTANCE = 1f;
  static final float FAR_SWIPE_DISTANCE = 1.5f;

  /** The default layout spec that should work for most Expander children. */
  static final ViewGroup.LayoutParams CHILD_LAYOUT_PARAMS = new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

  /** Whether the child exists. */
  boolean exists;

  /**
   * Whether the expander checked for existence in the initial animation frame.
   */
  boolean checkedExistsInitially;

  /** Latches once loading has completed. */
  private boolean isLoadComplete;

  @Override
  public boolean isLoadComplete() {
    // Latches: once true it stays true. It needs the first existence check done and the superclass
    // load complete.
    isLoadComplete = isLoadComplete ||
        (checkedExistsInitially && super.isLoadComplete());
    return isLoadComplete;
  }

  /**
   * Creates a view capable of inhabiting the expander.
   */
  protected abstract android.view.View createChildView();

  public ExpanderView(Context context, NativeBodyContext nbContext) {
    super(context, nbContext);
  }

  private final DelayedRunnable updateExistenceRunnable =
      new DelayedRunnable(new Handler(), new ExpanderView$1(this));

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Cancels any pending existence check so it never runs after detach.
    updateExistenceRunnable.cancel();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The single child fills the expander, and a NativeWidget child gets the expander's content
    // area.
    if (exists) {
      View child = getChildAt(0);
      child.layout(0, 0, r - l, b - t);
      if (child instanceof NativeWidget) {
        RectF area = getContentArea();
        ((NativeWidget) child)
            .setContentArea(area.left, area.top, area.right, area.bottom);
      }
    }
    // The first existence check runs without delay so the initial frame gets its child. Later
    // checks wait 250 ms.
    updateExistenceRunnable.postDelayed$ar$ds(
        checkedExistsInitially ? UPDATE_EXISTENCE_DELAY : 0,
        3);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    // Takes the spec sizes as they are, whatever the measure mode.
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
  }

  @Override
  public void onTransformChanged() {
    super.onTransformChanged();
    updateExistenceRunnable.postDelayed$ar$ds(
        checkedExistsInitially ? UPDATE_EXISTENCE_DELAY : 0,
        3);
  }
}
