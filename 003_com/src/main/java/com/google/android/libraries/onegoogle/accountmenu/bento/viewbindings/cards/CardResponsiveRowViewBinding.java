/*
 * Holds one responsive card row in a RecyclerView, with a ResponsiveRowLinearLayout as its item
 * view.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.support.v7.widget.RecyclerView$ViewHolder;

public final class CardResponsiveRowViewBinding extends RecyclerView$ViewHolder {
    public CardResponsiveRowViewBinding(ResponsiveRowLinearLayout layout) {
        super(layout);
    }
}
