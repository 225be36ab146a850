package com.google.android.libraries.bind.data;

import android.support.v7.widget.RecyclerView$LayoutManager;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView$OnScrollListener that invokes onVisibleRangeChanged$ar$ds when the range of list
 * items visible on screen changes.
 */
public abstract class VisibleRangeScrollListener extends RecyclerView$OnScrollListener {

    // The currently visible list range
    public int currFirstItemAdapterPos = -1;
    /**
     * Both start at -1, so the first fully laid-out range always differs and triggers a callback.
     */
    public int currLastItemAdapterPos = -1;

    /**
     * Position of the first attached child, which may be only partly on screen.
     */
    protected int getFirstVisibleAdapterPosition(
            RecyclerView recyclerView, RecyclerView$LayoutManager layoutManager) {
        // Subclasses can override if there are specific constraints they want to use
        // (for example, to avoid reporting partially visible items)
        return recyclerView.getChildAdapterPosition(layoutManager.getChildAt(0));
    }

    protected int getLastVisibleAdapterPosition(
            RecyclerView recyclerView, RecyclerView$LayoutManager layoutManager) {
        // Subclasses can override if there are specific constraints they want to use
        // (for example, to avoid reporting partially visible items)
        int lastPos = layoutManager.getChildCount() - 1;
        // Last attached child is at index childCount - 1; with 5 children that is child 4.
        return recyclerView.getChildAdapterPosition(layoutManager.getChildAt(lastPos));
    }

    /**
     * Invoked when the visible range changes.
     */
    public abstract void onVisibleRangeChanged$ar$ds(int firstVisibleItem);

    /**
     * Scroll state changes are ignored; only onScrolled recomputes the range.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Compute the visible item range and if different from previous time
        // the range was computed, invoke onVisibleRangeChanged$ar$ds.
        RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();

        int firstItemAdapterPos = getFirstVisibleAdapterPosition(recyclerView, layoutManager);
        int lastItemAdapterPos = getLastVisibleAdapterPosition(recyclerView, layoutManager);

        // If any items are missing (haven't been laid out yet), then don't trigger
        // anything yet. Wait for layout and the next scroll
        if ((firstItemAdapterPos == RecyclerView.NO_POSITION) || (lastItemAdapterPos == RecyclerView.NO_POSITION)) {
            // The stored range is left unchanged, so the next scroll compares against the last
            // reported range.
            return;
        }

        // Trigger only if the range has changed
        if ((currFirstItemAdapterPos != firstItemAdapterPos)
                || (currLastItemAdapterPos != lastItemAdapterPos)) {
            currFirstItemAdapterPos = firstItemAdapterPos;
            currLastItemAdapterPos = lastItemAdapterPos;
            // The stored range is updated before the callback, so the callback sees the new
            // values. Only the first position is passed; the last is in currLastItemAdapterPos.
            onVisibleRangeChanged$ar$ds(firstItemAdapterPos);
        }
    }
}
