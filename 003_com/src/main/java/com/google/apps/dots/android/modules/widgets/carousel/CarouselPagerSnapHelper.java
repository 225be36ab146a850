/*
 * Picks the view a pager-style snap settles on. It adds one case for the carousel's last item
 * ahead of the standard PagerSnapHelper choice.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.view.View;

final class CarouselPagerSnapHelper extends PagerSnapHelper {
    private final RecyclerView carousel;

    public CarouselPagerSnapHelper(RecyclerView recyclerView) {
        this.carousel = recyclerView;
    }

    @Override
    public final View findSnapView(RecyclerView$LayoutManager layoutManager) {
        RecyclerView recyclerView = this.carousel;
        if (recyclerView.getAdapter() != null) {
            // Snap to a narrow last item once at least half of it is on screen.
            View lastView = layoutManager.findViewByPosition(recyclerView.getAdapter().getItemCount() - 1);
            // Example: a 1000px carousel with a 400px last item whose left edge is at 780 shows
            // 220px, which is at least 200, so it snaps to that item.
            if (lastView != null && lastView.getWidth() < recyclerView.getWidth() / 2 && recyclerView.getWidth() - lastView.getLeft() >= lastView.getWidth() / 2) {
                return lastView;
            }
        }
        // Otherwise, including when there is no adapter, the default pager choice is used.
        return super.findSnapView(layoutManager);
    }
}
