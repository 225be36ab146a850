/*
 * Linear layout manager for the card stack that hides list position from accessibility services
 * while keeping the default vertical layout of LinearLayoutManager.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView$Recycler;
import android.support.v7.widget.RecyclerView$State;

public final class CardStackRecyclerView$LayoutManagerWithoutAccessibilityIndication extends LinearLayoutManager {
    public CardStackRecyclerView$LayoutManagerWithoutAccessibilityIndication(Context context) {
        super(context);
    }

    // Reports no rows so accessibility services don't announce a list position.
    @Override
    public final int getRowCountForAccessibility(RecyclerView$Recycler recycler, RecyclerView$State state) {
        // These getClass() calls reject a null recycler or state with NullPointerException before
        // the count is returned.
        recycler.getClass();
        state.getClass();
        return 0;
    }
}
