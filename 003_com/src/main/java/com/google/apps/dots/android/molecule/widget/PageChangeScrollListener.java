package com.google.apps.dots.android.molecule.widget;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.view.View;

import com.google.apps.dots.android.molecule.util.RecyclerViewUtil;

/**
 * Reports the page of a horizontal pager that has come to the middle while the user scrolls it.
 */
public class PageChangeScrollListener extends RecyclerView$OnScrollListener {

    /** Told the position and view of the page now in the middle. */
    public interface PageChangeCallback {
        void onPageChangeScroll(int position, View pageView);
    }

    /** Starts at 0, so scrolling while page 0 stays in the middle reports no change. */
    private int centerItemPos;
    private OrientationHelper orientationHelper;
    private final PageChangeCallback callback;

    public PageChangeScrollListener(PageChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(recyclerView.getLayoutManager());
        }
        View centerView = RecyclerViewUtil.findCenterView(recyclerView.getLayoutManager(), orientationHelper);
        if (centerView == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(centerView);
        if (position != centerItemPos) {
            // Pages passed during a smooth scroll are neither recorded nor reported.
            if (recyclerView.getLayoutManager().isSmoothScrolling()) {
                return;
            }
            centerItemPos = position;
            callback.onPageChangeScroll(position, centerView);
        }
    }
}
