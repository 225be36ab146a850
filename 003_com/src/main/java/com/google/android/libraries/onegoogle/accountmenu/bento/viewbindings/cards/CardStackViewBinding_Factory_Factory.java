/*
 * Creates the card stack factory for dependency injection by passing its provider through
 * unresolved, so no adapter is built when the factory itself is created.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardStackViewBinding_Factory_Factory implements Factory {
    private final Provider cardStackAdapterProvider;

    public CardStackViewBinding_Factory_Factory(Provider cardStackAdapterProvider) {
        this.cardStackAdapterProvider = cardStackAdapterProvider;
    }

    @Override
    public final CardStackViewBinding$Factory get() {
        return new CardStackViewBinding$Factory(cardStackAdapterProvider);
    }
}
