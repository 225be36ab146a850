/*
 * Observes carousel data and, on any data change at all, asks the owning CardCarousel to recompute
 * its item heights through handleItemHeights.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;

final class CardCarousel$1 extends DataObserver {
    final CardCarousel this$0;

    public CardCarousel$1(CardCarousel cardCarousel) {
        this.this$0 = cardCarousel;
    }

    @Override
    public final void onDataChanged(DataChange dataChange) {
        this.this$0.handleItemHeights();
    }
}
