/*
 * Snaps a horizontally scrolling carousel so the child nearest the layout's start edge lines up
 * with that edge, offset by extraStartPadding, and mirrors this for right-to-left layouts.
 * findSnapView picks the target child. calculateDistanceToFinalSnap turns it into a scroll offset.
 * Near the end of the list the target can be null, so the carousel stays where it is. A single
 * horizontal OrientationHelper is cached and shared by both methods.
 */
package com.google.apps.dots.android.modules.collection.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.support.v7.widget.RecyclerView$SmoothScroller;

/** This is a slightly customized version of LinearSnapHelper for handling scrolling carousels. */
public final class CarouselSnapHelper extends LinearSnapHelper {
  private final Context context;
  /**
   * Cached helper, rebuilt whenever a different layout manager is passed in, so it always measures
   * the manager it was made for.
   */
  private OrientationHelper horizontalHelper;
  private RecyclerView$LayoutManager orientationHelperLayoutManager;
  /**
   * Extra inset kept between the snapped child and the start edge. It is subtracted in
   * left-to-right layouts and added in right-to-left ones.
   */
  public int extraStartPadding;

  public CarouselSnapHelper(Context context) {
    this.context = context;
  }

  private OrientationHelper getHorizontalHelper(RecyclerView$LayoutManager layoutManager) {
    if (horizontalHelper == null || layoutManager != orientationHelperLayoutManager) {
      orientationHelperLayoutManager = layoutManager;
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }

  @Override
  public int[] calculateDistanceToFinalSnap(
      RecyclerView$LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      OrientationHelper helper = getHorizontalHelper(layoutManager);
      int leftEdge =
          layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
              ? helper.getEndAfterPadding()
              : helper.getStartAfterPadding();
      // Measures from the child's start-side edge to the padded start edge. In right-to-left
      // layouts the end edges stand in for both.
      int distance =
          (layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                  ? helper.getDecoratedEnd(targetView)
                  : helper.getDecoratedStart(targetView))
              - leftEdge;
      // Example, left-to-right: child starts at 120, start padding 16, extraStartPadding 8, giving
      // 120 - 16 - 8 = 96 px to scroll. A negative result scrolls back.
      out[0] =
          distance
              + (layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                  ? extraStartPadding
                  : -extraStartPadding);
    } else {
      out[0] = 0;
    }
    // Only horizontal scrolling is corrected. The vertical component is always zero.
    out[1] = 0;
    return out;
  }

  @Override
  protected RecyclerView$SmoothScroller createScroller(final RecyclerView$LayoutManager layoutManager) {
    return new CarouselSmoothScroller(context, layoutManager);
  }

  @Override
  public View findSnapView(RecyclerView$LayoutManager layoutManager) {
    if (!layoutManager.canScrollHorizontally()) {
      return null;
    }
    OrientationHelper helper = getHorizontalHelper(layoutManager);
    View predictedSnapView = null;
    int childCount = layoutManager.getChildCount();
    if (childCount == 0) {
      return null;
    }

    boolean rtl = layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    if (layoutManager instanceof LinearLayoutManager
        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
            == layoutManager.getItemCount() - 1
        && childCount > 1) {
      // If scrolled to the end of the layout, check whether no view should be snapped to,
      // based on how much space the last views leave in the layout.
      View lastView = layoutManager.getChildAt(childCount - 1);
      int edgeOfView =
          rtl ? helper.getDecoratedEnd(lastView) : helper.getDecoratedStart(lastView);
      int distanceUpToLastView =
          rtl
              ? edgeOfView - helper.getStartAfterPadding()
              : helper.getEndAfterPadding() - edgeOfView;
      // A positive distance means the last child's start edge lies inside the padded area, so the
      // list is scrolled to its end.
      if (distanceUpToLastView > 0) {
        View secondToLastView = layoutManager.getChildAt(childCount - 2);
        // Space left over in the layout by the last view, and by the last two views together.
        int distSnapToLast =
            helper.getTotalSpace() - helper.getDecoratedMeasurement(lastView);
        int distSnapToSecondToLast =
            distSnapToLast - helper.getDecoratedMeasurement(secondToLastView);
        // Example: total space 1000, last child 400, previous child 700 gives 600 and -100. The
        // two children do not both fit, but 600 >= 100, so null is returned and no snap happens.
        // With a last child of 900 and a previous one of 300 (100 and -200), the code falls
        // through to the nearest-child search.
        if (distSnapToLast >= 0) {
          if (distSnapToSecondToLast > 0) {
            return null;
          }
          if (Math.abs(distSnapToLast) >= Math.abs(distSnapToSecondToLast)) {
            return null;
          }
        }
      }
    }

    // Loop through the views and find the view whose decorated start/end is closest to the
    // layout start/end
    int closestPixelToSnap = Integer.MAX_VALUE;
    int targetPixel = rtl ? helper.getEndAfterPadding() : helper.getStartAfterPadding();
    // Strict < keeps the earliest child on ties. If every child is equally far, the first one
    // wins.
    for (int i = 0; i < childCount; i++) {
      View child = layoutManager.getChildAt(i);
      int childEdge = rtl ? helper.getDecoratedEnd(child) : helper.getDecoratedStart(child);
      int absoluteDistance = Math.abs(childEdge - targetPixel);
      if (absoluteDistance < closestPixelToSnap) {
        predictedSnapView = child;
        closestPixelToSnap = absoluteDistance;
      }
    }
    return predictedSnapView;
  }
}
