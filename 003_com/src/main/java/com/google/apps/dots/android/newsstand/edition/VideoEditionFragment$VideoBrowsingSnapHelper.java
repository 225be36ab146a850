/*
 * Snaps a paging RecyclerView, choosing the target adapter position in findTargetSnapPosition and
 * the final scroll offset in calculateDistanceToFinalSnap. A fast fling moves one item and a slow
 * one settles on the current snap view. attachToRecyclerView stores the view, and
 * createSnapScroller builds its scroller from that view's context, so attaching must come before
 * any snap scroll. The vertical orientation helper is cached and rebuilt when the layout manager
 * changes.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.support.v7.widget.RecyclerView$SmoothScroller$ScrollVectorProvider;
import android.view.View;

final class VideoEditionFragment$VideoBrowsingSnapHelper extends PagerSnapHelper {
    /**
     * Stays null until attachToRecyclerView runs.
     */
    public RecyclerView recyclerView;
    /**
     * Cached helper used only for vertical measurements; horizontal distance is never computed.
     */
    private OrientationHelper verticalHelper;

    public VideoEditionFragment$VideoBrowsingSnapHelper() {
    }

    /**
     * Returns -1 when the list is empty or when no snap view or position can be found.
     */
    @Override
    public final int findTargetSnapPosition(RecyclerView$LayoutManager layoutManager, int velocityX, int velocityY) {
        PointF computeScrollVectorForPosition;
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        View findSnapView = findSnapView(layoutManager);
        if (findSnapView == null) {
            return -1;
        }
        int position = layoutManager.getPosition(findSnapView);
        if (position == -1) {
            return -1;
        }
        // Only the velocity on the scrollable axis counts; below 1200 in magnitude the snap view
        // itself is the target, e.g. velocityY -800 keeps position 5.
        int abs = Math.abs(true != layoutManager.canScrollHorizontally() ? velocityY : velocityX);
        if (abs < 1200) {
            return position;
        }
        // A positive velocity on the scroll axis points toward higher positions unless the layout
        // is reversed.
        boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
        boolean forward = false;
        if (canScrollHorizontally) {
            if (velocityX > 0) {
                forward = true;
            }
        } else if (velocityY > 0) {
            forward = true;
        }
        int step;
        // A negative scroll vector means the layout is reversed.
        if ((layoutManager instanceof RecyclerView$SmoothScroller$ScrollVectorProvider) && (computeScrollVectorForPosition = ((RecyclerView$SmoothScroller$ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1)) != null && (computeScrollVectorForPosition.x < 0.0f || computeScrollVectorForPosition.y < 0.0f)) {
            step = forward ? -1 : 1;
        } else {
            step = forward ? 1 : -1;
        }
        // Example: snap view at position 5 and a forward fling give 6, or 4 in a reversed layout.
        return position + step;
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    // Centers the view vertically, but never scrolls its top edge past the start.
    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView$LayoutManager layoutManager, View view) {
        int[] distances = new int[2];
        OrientationHelper helper = this.verticalHelper;
        // Rebuilt when no helper exists yet or it was made for another layout manager.
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        OrientationHelper orientationHelper = this.verticalHelper;
        // Distance from the view's center to the container's center, where the container center is
        // the middle of the padded area with clipToPadding or half of getEnd() without it;
        // positive means content scrolls up.
        int distance = orientationHelper.getDecoratedStart(view) + (orientationHelper.getDecoratedMeasurement(view) / 2)
                - (layoutManager.getClipToPadding() ? orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2) : orientationHelper.getEnd() / 2);
        // The sum equals min(distance, decorated start), which only changes tall views: start 200,
        // height 1600 and a center at 500 give 500, cut to 200 so the top lands on the start edge;
        // x stays 0.
        distances[1] = distance + Math.min(0, orientationHelper.getDecoratedStart(view) - distance);
        return distances;
    }

    @Override
    protected final LinearSmoothScroller createSnapScroller(RecyclerView$LayoutManager layoutManager) {
        // Layout managers that can't give a scroll vector get no snap scroller.
        if (!(layoutManager instanceof RecyclerView$SmoothScroller$ScrollVectorProvider)) {
            return null;
        }
        return new VideoEditionFragment$VideoBrowsingSnapHelper$1(this, recyclerView.getContext());
    }
}
