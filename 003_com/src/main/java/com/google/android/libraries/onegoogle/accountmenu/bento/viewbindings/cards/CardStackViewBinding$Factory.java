/*
 * Holds the provider of card stack adapters, not yet resolved, in a public final field that
 * callers read.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import javax.inject.Provider;

public final class CardStackViewBinding$Factory {
    public final Provider cardStackAdapter;

    public CardStackViewBinding$Factory(Provider cardStackAdapterProvider) {
        this.cardStackAdapter = cardStackAdapterProvider;
    }
}
