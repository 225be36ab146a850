/*
 * Assembles the list adapter for card stacks for dependency injection, combining a card stack
 * factory, a new updater and a background executor.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class CardStackListAdapter_Factory implements Factory {
    private final Provider cardStackFactoryProvider;
    private final Provider backgroundExecutorProvider;

    public CardStackListAdapter_Factory(Provider cardStackFactoryProvider, Provider backgroundExecutorProvider) {
        this.cardStackFactoryProvider = cardStackFactoryProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public final CardStackListAdapter get() {
        CardStackViewBinding$Factory cardStackFactory = ((CardStackViewBinding_Factory_Factory) cardStackFactoryProvider).get();
        // The updater has no dependencies, so each get() builds it directly with new instead of
        // taking it from a provider.
        CardStackViewBinding$Updater cardStackUpdater = new CardStackViewBinding$Updater();
        // The generic provider's result must be an ExecutorService, or this cast throws.
        ExecutorService backgroundExecutor = (ExecutorService) backgroundExecutorProvider.get();
        return new CardStackListAdapter(cardStackFactory, cardStackUpdater, backgroundExecutor);
    }
}
