/*
 * Lets a child of the group be dragged downward to close its screen, through a ViewDragHelper
 * whose callback moves the view more slowly than the finger. As the view moves, the callback fades
 * the layout's black background. On release it either closes the hosting activity through the
 * mixin or settles the view back. DragToCloseLayout feeds this helper touch events, drives
 * settling from computeScroll and reapplies the stored offsets in onLayout. The callback casts
 * callbacks to DragToCloseLayoutCallbacks, and when closing it casts that object's inner callbacks
 * to DragToCloseMixin$1, so both types are preconditions.
 */
package com.google.apps.dots.android.modules.widgets.gesture;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.widget.ViewDragHelper;
import android.support.v4.widget.ViewDragHelper$Callback;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.mixin.DragToCloseMixin;
import com.google.apps.dots.android.newsstand.mixin.DragToCloseMixin$$Lambda$1;
import com.google.apps.dots.android.newsstand.mixin.DragToCloseMixin$1;

/**
 * A drag helper class that handles dragging to close for a view. A {@link DragToCloseLayout}
 * intercepts touches and events for the child view and passes them to {@link DragToCloseHelper},
 * which calculates the expected position of the dragged view.
 */
public final class DragToCloseHelper {

  public final ViewGroup viewGroup;
  public final int dragDirection;
  public final DragToCloseHelper$Callbacks callbacks;
  public final ViewDragHelper dragHelper;
  public final float verticalEaseThreshold;
  public final float heightThresholdForDismiss;
  /**
   * Last view moved and its left and top, written on each position change so a relayout can
   * restore the drag.
   */
  public View draggedView;
  public int draggedViewOffsetLeft;
  public int draggedViewOffsetTop;

  /**
   * Creates a {@link DragToCloseHelper} that works with a given {@link ViewGroup}.
   */
  public DragToCloseHelper(ViewGroup viewGroup, DragToCloseHelper$Callbacks callbacks) {
    this.viewGroup = viewGroup;

    // Only vertical drags are supported; 1 stands for the vertical direction.
    this.dragDirection = 1;
    this.callbacks = callbacks;

    this.dragHelper =
        ViewDragHelper.create(this.viewGroup, 1f, new ViewDragHelper$Callback() {

          @Override
          public int getViewVerticalDragRange(View child) {
            // A non-zero range lets ViewDragHelper treat vertical motion as draggable when
            // checking touch slop.
            return dragDirection == 1 ? viewGroup.getHeight() : 0;
          }

          @Override
          public int getViewHorizontalDragRange(View child) {
            return 0;
          }

          @Override
          public boolean tryCaptureView(View child, int pointerId) {
            return false;
          }

          @Override
          public int getOrderedChildIndex(int index) {
            // Children are checked in their natural index order.
            return index;
          }

          @Override
          public int clampViewPositionVertical(View child, int top, int dy) {
            if (dragDirection == 1) {
              // Uses the view's current top plus a scaled dy rather than the proposed top. For
              // example, dy 30 below the ease threshold moves 10px, while dy 35 above it moves
              // 20px; the int cast drops moves under one step, so dy 1 moves nothing.
              int yPos = (int) (dy / (child.getTop() > verticalEaseThreshold ? 3f : 1.75f));
              // Keeps the top between the group's top padding and its full height.
              int finalTop = Math.min(
                  Math.max(child.getTop() + yPos, viewGroup.getPaddingTop()),
                  viewGroup.getHeight());
              return finalTop;
            } else {
              return 0;
            }
          }

          @Override
          public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
          }

          @Override
          public void onViewPositionChanged(
              View changedView, int left, int top, int dx, int dy) {
            draggedView = changedView;
            draggedViewOffsetLeft = left;
            draggedViewOffsetTop = top;
            float yFraction = 0f;
            if (dragDirection == 1) {
              // Fraction of the group's height covered; with startingAlpha 150, a top at half the
              // height gives alpha 75, and a top at the full height gives 0.
              yFraction = draggedViewOffsetTop / (float) viewGroup.getHeight();
            }
            // Fade the background as the view is dragged away.
            ((DragToCloseLayoutCallbacks) callbacks).layout.backgroundDrawable.setColor(
              ColorUtils.setAlphaComponent(Color.BLACK, Math.round(
                ((DragToCloseLayoutCallbacks) callbacks).layout.startingAlpha * (1 - yFraction))
              )
            );
          }

          @Override
          public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft();
            int top = releasedChild.getTop();
            boolean shouldCloseView = false;
            // Only downward releases can close.
            if (dragDirection == 1 && yvel > 0) {
              // At mdpi the threshold is 150px: a 2000px/s fling at top 60 (over 50) closes, a
              // slow release at top 160 closes, and 1000px/s at top 100 does not.
              shouldCloseView =
                  (yvel > 1750f && top > (heightThresholdForDismiss / 3f))
                      || top > heightThresholdForDismiss;
            }
            if (shouldCloseView) {
              DragToCloseMixin mixin =
                  ((DragToCloseMixin$1) ((DragToCloseLayoutCallbacks) callbacks).callbacks).this$0;
              if (!mixin.isRunningSlideExitAnimation) {
                mixin.isRunningSlideExitAnimation = true;
                DragToCloseLayout dragToCloseLayout = mixin.dragToCloseLayout;
                new DragToCloseMixin$$Lambda$1(mixin);
                if (dragToCloseLayout.direction == 1) {
                  throw null;
                }
                throw null;
              }
              // Closes through back navigation, replacing the exit transition with a fast
              // fade-out.
              mixin.fragment.getNSActivity().overridePendingTransition(0, R.anim.fade_out_fast);
              mixin.fragment.getNSActivity().onBackPressed();
              return;
            } else {
              if (dragDirection == 1) {
                if (yvel > 0) {
                  // A downward release that does not close parks the child's bottom at the group's
                  // bottom, which is top 0 when the child fills the group.
                  dragHelper.settleCapturedViewAt(releasedChild.getLeft(),
                      viewGroup.getHeight() - releasedChild.getHeight());
                } else {
                  dragHelper.settleCapturedViewAt(releasedChild.getLeft(), 0);
                }
              }
            }
            // Triggers a redraw so the layout's computeScroll starts stepping the settle
            // animation.
            viewGroup.invalidate();
          }
        });

    // Both thresholds are set after the callback is built; the callback reads them only during
    // later drags.
    this.verticalEaseThreshold = convertDpToPixel(viewGroup.getContext());
    this.heightThresholdForDismiss = convertDpToPixel(viewGroup.getContext());
  }

  /**
   * For example, a 480dpi screen gives 150 * 3 = 450px; both thresholds get this same value.
   */
  public static float convertDpToPixel(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Assume a 150px threshold for a regular mdpi device.
    float px = 150f * (metrics.densityDpi / 160f);
    return px;
  }
}
