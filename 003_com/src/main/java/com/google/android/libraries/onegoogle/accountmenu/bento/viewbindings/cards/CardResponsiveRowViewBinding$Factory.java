/*
 * Holds a card view factory, as a public final field, for use when building responsive card rows.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

public final class CardResponsiveRowViewBinding$Factory {
    public final CardViewBinding$Factory cardViewFactory;

    public CardResponsiveRowViewBinding$Factory(CardViewBinding$Factory cardViewFactory) {
        this.cardViewFactory = cardViewFactory;
    }
}
