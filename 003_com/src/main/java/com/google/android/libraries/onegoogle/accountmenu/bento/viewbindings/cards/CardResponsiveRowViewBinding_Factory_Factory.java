/*
 * Creates the responsive row factory for dependency injection by first resolving a card view
 * factory from its provider and wrapping it.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardResponsiveRowViewBinding_Factory_Factory implements Factory {
    private final Provider cardViewFactoryProvider;

    public CardResponsiveRowViewBinding_Factory_Factory(Provider cardViewFactoryProvider) {
        this.cardViewFactoryProvider = cardViewFactoryProvider;
    }

    @Override
    public final CardResponsiveRowViewBinding$Factory get() {
        // The provider must be a CardViewBinding_Factory_Factory, or this cast throws
        // ClassCastException.
        CardViewBinding$Factory cardViewFactory = ((CardViewBinding_Factory_Factory) cardViewFactoryProvider).get();
        return new CardResponsiveRowViewBinding$Factory(cardViewFactory);
    }
}
