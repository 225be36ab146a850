/*
 * On every scroll of the carousel, finds the tallest visible item through the carousel's layout
 * manager and animates the carousel's height to match it.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.view.View;

final class CardCarousel$LargeScreenCarouselScrollListener extends RecyclerView$OnScrollListener {
    final CardCarousel this$0;

    public CardCarousel$LargeScreenCarouselScrollListener(CardCarousel cardCarousel) {
        this.this$0 = cardCarousel;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        CardCarousel cardCarousel = this.this$0;
        View tallestVisibleView = cardCarousel.getTallestVisibleView(recyclerView.getLayoutManager());
        // If no visible view is found, the current height is left as it is.
        if (tallestVisibleView != null) {
            cardCarousel.animateHeightChangeToMatchView(tallestVisibleView);
        }
    }
}
