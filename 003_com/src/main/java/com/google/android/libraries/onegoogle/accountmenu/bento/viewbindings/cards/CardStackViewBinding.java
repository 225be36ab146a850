/*
 * View holder for a card stack, keeping the item view as the container whose visibility gets
 * toggled and the adapter that receives the stack's rows.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;

public final class CardStackViewBinding extends RecyclerView$ViewHolder {
    public final View cardStackContainer;
    public final CardStackAdapter cardStackAdapter;

    public CardStackViewBinding(View view, CardStackAdapter cardStackAdapter) {
        super(view);
        this.cardStackContainer = view;
        this.cardStackAdapter = cardStackAdapter;
    }
}
