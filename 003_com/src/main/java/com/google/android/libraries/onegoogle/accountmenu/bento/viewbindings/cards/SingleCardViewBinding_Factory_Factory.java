/*
 * Dagger factory returning a new SingleCardViewBinding$Factory on each get(), built from its
 * Provider's card binding factory; a Provider other than CardViewBinding_Factory_Factory causes
 * ClassCastException.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleCardViewBinding_Factory_Factory implements Factory {
    private final Provider factoryProvider;

    public SingleCardViewBinding_Factory_Factory(Provider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final SingleCardViewBinding$Factory get() {
        return new SingleCardViewBinding$Factory(((CardViewBinding_Factory_Factory) this.factoryProvider).get());
    }
}
