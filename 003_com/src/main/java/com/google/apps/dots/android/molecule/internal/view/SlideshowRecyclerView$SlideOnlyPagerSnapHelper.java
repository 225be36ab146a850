package com.google.apps.dots.android.molecule.internal.view;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.view.View;

/**
 * Pager snapping for the slideshow that lands only on slides: the spacers between slides (the
 * positions missing from the slideshow's dataToSlideIndexMap) are never snapped to.
 */
final class SlideshowRecyclerView$SlideOnlyPagerSnapHelper extends PagerSnapHelper {
  private final SlideshowRecyclerView slideshow;

  SlideshowRecyclerView$SlideOnlyPagerSnapHelper(SlideshowRecyclerView slideshow) {
    this.slideshow = slideshow;
  }

  private boolean isSlide(int position) {
    return slideshow.dataToSlideIndexMap.containsKey(position);
  }

  /** The visible slide whose center is closest to the slideshow's center. */
  @Override
  public final View findSnapView(RecyclerView$LayoutManager layoutManager) {
    OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
    int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
    View closest = null;
    int closestDistance = Integer.MAX_VALUE;
    for (int i = 0, n = layoutManager.getChildCount(); i < n; i++) {
      View child = layoutManager.getChildAt(i);
      if (!isSlide(layoutManager.getPosition(child))) {
        continue;
      }
      int childCenter =
          helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
      int distance = Math.abs(childCenter - center);
      if (distance < closestDistance) {
        closestDistance = distance;
        closest = child;
      }
    }
    return closest;
  }

  /** A fling moves to the next slide in its direction (spacers skipped), at most one slide. */
  @Override
  public final int findTargetSnapPosition(
      RecyclerView$LayoutManager layoutManager, int velocityX, int velocityY) {
    View snapView = findSnapView(layoutManager);
    if (snapView == null) {
      return RecyclerView.NO_POSITION;
    }
    int position = layoutManager.getPosition(snapView);
    int step = Integer.signum(velocityX);
    if (slideshow.isRtl()) {
      step = -step;
    }
    if (step == 0) {
      return position;
    }
    for (int target = position + step;
        target >= 0 && target < layoutManager.getItemCount();
        target += step) {
      if (isSlide(target)) {
        return target;
      }
    }
    return position;
  }
}
