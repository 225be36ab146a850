/*
 * Snaps a horizontally scrolling list so that the card nearest the leading edge lines up with that
 * edge, shifted inward by an extra inset. findSnapView picks the child to align, and
 * calculateDistanceToFinalSnap works out how far to scroll to it. Both mirror their edges for
 * right-to-left layouts. Both read edges through one cached OrientationHelper, which is rebuilt
 * whenever a different layout manager is passed in.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.support.v7.widget.RecyclerView$LayoutManager;

public final class CarouselSnapHelper extends LinearSnapHelper {
  /**
   * Cache used by getHorizontalHelper; valid only for orientationHelperLayoutManager.
   */
  private OrientationHelper horizontalHelper;
  private RecyclerView$LayoutManager orientationHelperLayoutManager;
  /**
   * Extra pixels between the leading padding edge and the snapped card; callers may change it at
   * any time.
   */
  public int extraStartPadding;

  @Override
  public final int[] calculateDistanceToFinalSnap(RecyclerView$LayoutManager layoutManager, View targetView) {
    int[] roc = new int[2];
    boolean rtl = layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    if (layoutManager.canScrollHorizontally()) {
      OrientationHelper horizontalHelper = getHorizontalHelper(layoutManager);
      // In RTL the leading edge is the end after padding, and the card's right edge is aligned to
      // it.
      int start = rtl ? horizontalHelper.getEndAfterPadding() : horizontalHelper.getStartAfterPadding();
      int end = rtl ? horizontalHelper.getDecoratedEnd(targetView) : horizontalHelper.getDecoratedStart(targetView);
      int endToEndDiff = end - start;
      // LTR example: padding start 16, card start 100, extra 8 gives 84 - 8 = 76, so the card's
      // start lands at 24. RTL: end 1064, card end 1000, extra 8 gives -64 + 8 = -56.
      roc[0] = endToEndDiff + (rtl ? extraStartPadding : -extraStartPadding);
    } else {
      // Vertical-only lists get no horizontal snap offset; the vertical offset is zero in every
      // case.
      roc[0] = 0;
    }
    roc[1] = 0;
    return roc;
  }

  @Override
  public final View findSnapView(RecyclerView$LayoutManager layoutManager) {
    boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
    if (canScrollHorizontally) {
      OrientationHelper horizontalHelper = getHorizontalHelper(layoutManager);
      int childCount = layoutManager.getChildCount();
      if (childCount == 0) {
        return null;
      }
      View closestChild = null;
      int distanceToEnd;
      boolean rtl = layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
      if (layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
        // This check only applies to a LinearLayoutManager. It treats the last attached child as
        // the adapter's last item.
        if (llManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
          // At the end of the list with the last card's start already in view: don't snap.
          View endChild = layoutManager.getChildAt(childCount - 1);
          int offset = rtl ? horizontalHelper.getDecoratedEnd(endChild) : horizontalHelper.getDecoratedStart(endChild);
          // A positive value means the last card's leading edge sits before the end edge, so no
          // snap target is returned and scrolling stays where it is.
          if ((horizontalHelper.getEndAfterPadding() - offset) > 0) {
            return null;
          }
        }
      }
      int distancePoint = rtl ? horizontalHelper.getEndAfterPadding() : horizontalHelper.getStartAfterPadding();
      int closestDistanceFromDistancePoint = Integer.MAX_VALUE;
      for (int i = 0; i < childCount; i++) {
        View child = layoutManager.getChildAt(i);
        distanceToEnd = rtl ? horizontalHelper.getDecoratedEnd(child) : horizontalHelper.getDecoratedStart(child);
        // Example: point 16 and child starts -200, 10 and 300 give distances 216, 6 and 284, so
        // the second child wins. With a strict less-than, a tie keeps the earlier child.
        int distanceFromDistancePoint = Math.abs(distanceToEnd - distancePoint);
        if (distanceFromDistancePoint < closestDistanceFromDistancePoint) {
          closestDistanceFromDistancePoint = distanceFromDistancePoint;
          closestChild = child;
        }
      }
      return closestChild;
    }
    return null;
  }

  private final OrientationHelper getHorizontalHelper(RecyclerView$LayoutManager layoutManager) {
    // Builds a new helper when none is cached or when the layout manager differs by identity.
    if ((horizontalHelper == null) || (layoutManager != orientationHelperLayoutManager)) {
      orientationHelperLayoutManager = layoutManager;
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }
}
