/*
 * Dagger factory that creates a new BentoDialogViewModel on every get() call, after first calling
 * get() on the injected handler provider.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BentoDialogViewModel_Factory implements Factory {
    /**
     * Must be an InteractionEventHandler_Factory, because get() casts it and would throw
     * ClassCastException otherwise.
     */
    private final Provider interactionEventHandlerProvider;

    public BentoDialogViewModel_Factory(Provider interactionEventHandlerProvider) {
        this.interactionEventHandlerProvider = interactionEventHandlerProvider;
    }

    @Override
    public final Object get() {
        // The handler is resolved but the view model is built without it.
        ((InteractionEventHandler_Factory) interactionEventHandlerProvider).get();
        return new BentoDialogViewModel();
    }
}
