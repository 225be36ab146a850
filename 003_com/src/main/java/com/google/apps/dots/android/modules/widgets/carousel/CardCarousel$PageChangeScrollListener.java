/*
 * Reports which item sits at the horizontal centre of the carousel as it scrolls. Each onScrolled
 * call finds the centre view and maps it to an adapter position. It calls the owning carousel's
 * onPageChangeScroll through the callback only when that position differs from the last one
 * reported.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.view.View;

import com.google.apps.dots.android.molecule.util.RecyclerViewUtil;

final class CardCarousel$PageChangeScrollListener extends RecyclerView$OnScrollListener {
    /**
     * The last reported centre position starts at 0, so a scroll that leaves item 0 centred
     * reports nothing.
     */
    private int centerItemPos;
    private OrientationHelper orientationHelper;
    private final CardCarousel$$ExternalSyntheticLambda0 pageChangeCallback;

    public CardCarousel$PageChangeScrollListener(CardCarousel$$ExternalSyntheticLambda0 pageChangeCallback) {
        this.pageChangeCallback = pageChangeCallback;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The horizontal helper is built once, from the first layout manager seen, and is reused
        // on later scrolls.
        if (this.orientationHelper == null) {
            this.orientationHelper = OrientationHelper.createHorizontalHelper(recyclerView.getLayoutManager());
        }
        View centerView = RecyclerViewUtil.findCenterView(recyclerView.getLayoutManager(), this.orientationHelper);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(centerView);
        if (childAdapterPosition != this.centerItemPos) {
            // Positions passed through during a smooth scroll are neither recorded nor reported, so
            // the landing position is reported once the scroll settles.
            if (recyclerView.getLayoutManager().isSmoothScrolling()) {
                return;
            }
            this.centerItemPos = childAdapterPosition;
            // The callback is reached through its captured carousel, and receives both the new
            // position and the centre view.
            this.pageChangeCallback.f$0.onPageChangeScroll(childAdapterPosition, centerView);
        }
    }
}
