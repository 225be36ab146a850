/*
 * Dagger factory returning a new SingleCardViewBinding$Updater on each get(), wrapping the card
 * updater from its Provider; a Provider other than CardViewBinding_Updater_Factory causes
 * ClassCastException.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleCardViewBinding_Updater_Factory implements Factory {
    private final Provider updaterProvider;

    public SingleCardViewBinding_Updater_Factory(Provider updaterProvider) {
        this.updaterProvider = updaterProvider;
    }

    @Override
    public final SingleCardViewBinding$Updater get() {
        return new SingleCardViewBinding$Updater(((CardViewBinding_Updater_Factory) this.updaterProvider).get());
    }
}
