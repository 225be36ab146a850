/*
 * A linear layout manager that reports it cannot scroll vertically, so the RecyclerView using it
 * never scrolls its own items.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;

import com.google.apps.dots.android.modules.collectionlayout.NSLinearLayoutManager;

final class CardDeepDiveTopic$1 extends NSLinearLayoutManager {
    /**
     * Returning false stops this inner list from handling vertical scrolls, so it shows all its
     * rows inside the card.
     */
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    CardDeepDiveTopic$1(Context context) {
        super(context);
    }
}
