/*
 * Creates the responsive row updater for dependency injection; the updater takes no constructor
 * arguments, so the result comes from a plain constructor call.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardResponsiveRowViewBinding_Updater_Factory implements Factory {
    private final Provider cardViewUpdaterProvider;

    /**
     * The provider must be a CardViewBinding_Updater_Factory, since get() casts it to that type.
     */
    public CardResponsiveRowViewBinding_Updater_Factory(Provider cardViewUpdaterProvider) {
        this.cardViewUpdaterProvider = cardViewUpdaterProvider;
    }

    @Override
    public final CardResponsiveRowViewBinding$Updater get() {
        ((CardViewBinding_Updater_Factory) cardViewUpdaterProvider).get();
        return new CardResponsiveRowViewBinding$Updater();
    }
}
