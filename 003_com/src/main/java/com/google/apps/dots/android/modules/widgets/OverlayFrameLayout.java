package com.google.apps.dots.android.modules.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * Hosts one view lifted out of its original parent while a Space placeholder holds its slot there.
 * A non-null addedView is the only marker of that state, and originalX and originalY are the
 * coordinates the return animation moves it back to.
 */
public class OverlayFrameLayout extends FrameLayout {

  public int originalX;
  public int originalY;
  public View addedView;
  public Space placeholder;
  public ViewGroup originalParent;
  public boolean isRunningReturnAnimation;

  public OverlayFrameLayout(Context context) {
    super(context);
  }

  public OverlayFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OverlayFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  // Ignore touch input while the added view animates back. While a view is in the overlay,
  // touch events go straight to that view.
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (isRunningReturnAnimation) {
      return false;
    }
    if (isViewInOverlay()) {
      // Touches skip this layout's children and interception entirely and go straight to the
      // lifted view's own handler.
      return addedView.onTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Animates the added view back to its original location, then puts it back into its original
   * parent in place of the placeholder.
   */
  @TargetApi(18)
  public final void removeViewFromOverlayIfNecessary() {
    Preconditions.checkState(isViewInOverlay(), true);
    AsyncUtil.checkMainThread();
    // Set before the animation starts so touches are dropped until the end action clears it.
    isRunningReturnAnimation = true;

    addedView.animate()
        .x(originalX)
        .y(originalY)
        .scaleX(1f)
        .scaleY(1f)
        .withEndAction(new Runnable() {
          @Override
          public void run() {
            AsyncUtil.checkMainThread();
            removeView(addedView);
            originalParent.removeView(placeholder);
            // Reinserted as the first child, not at the index the placeholder held.
            originalParent.addView(addedView, 0);
            addedView.setX(0);
            addedView.setY(0);
            // Clearing this ends overlay mode, so later touches go through normal dispatch.
            addedView = null;
            isRunningReturnAnimation = false;
          }
        });
  }

  public final boolean isViewInOverlay() {
    return addedView != null;
  }
}
