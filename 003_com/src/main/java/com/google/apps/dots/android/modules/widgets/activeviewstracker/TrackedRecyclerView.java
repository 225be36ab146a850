package com.google.apps.dots.android.modules.widgets.activeviewstracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;

/**
 * RecyclerView that reports its laid-out children and adapter positions to a view tracker, and
 * deactivates that tracker on detach.
 */
public class TrackedRecyclerView extends BindRecyclerView implements TrackedViewsContainer {

    public RecyclerViewActiveViewsTrackers viewTracker;
    /**
     * The position a programmatic scroll (a carousel chip's) is headed for: -1 when none is, null
     * when nothing tracks it.
     */
    public Integer targetPosition;

    public TrackedRecyclerView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public TrackedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewTracker = new RecyclerViewActiveViewsTrackers(this);
    }
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // After the superclass handles the new state, the tracker recomputes which children count
        // as visible.
        viewTracker.notifyActiveViewsChanged();
    }

    @Override
    public final int getDataPosition(View child) {
        return getChildAdapterPosition(child);
    }

    @Override
    public final int getLayoutChildCount() {
        return getLayoutManager().getChildCount();
    }

    @Override
    public final View getContainerView() {
        return this;
    }

    @Override
    public final View getLayoutChildAt(int index) {
        return getLayoutManager().getChildAt(index);
    }

    @Override
    public final DataList getDataList() {
        // Returns null when there is no adapter.
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) getAdapter();
        return (adapter == null) ? null : adapter.dataList;
    }

    @Override
    public final ActiveViewsTrackers getActiveViewsTrackers() {
        return viewTracker;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tracker is deactivated before the superclass detaches, while the children are still
        // attached.
        viewTracker.updateRecyclerViewActiveStatus(false);
        super.onDetachedFromWindow();
    }

    /**
     * Smoothly scrolls to the position. The offset, the speed factor and the two flags are kept
     * by no file of the tree (the newscast carousel passes 0, 25-75, false, 10), so the plain
     * smooth scroll to the position is made.
     */
    public void smoothScrollToPositionWithOffset(int position, int offset, float speedFactor,
            boolean flag, int extra) {
        smoothScrollToPosition(position);
    }
}
