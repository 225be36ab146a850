/*
 * Assembles a card stack adapter for dependency injection from a card view factory, a card view
 * updater, a responsive row factory and a background executor, each resolved from its own provider
 * on every get() call. The card factory and the row factory reach the adapter as separate
 * arguments, so the adapter gets both the card-level and the row-level builder.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class CardStackAdapter_Factory implements Factory {
    private final Provider cardFactoryProvider;
    private final Provider cardUpdaterProvider;
    private final Provider cardRowFactoryProvider;
    private final Provider cardRowUpdaterProvider;
    private final Provider backgroundExecutorProvider;

    public CardStackAdapter_Factory(Provider cardFactoryProvider, Provider cardUpdaterProvider, Provider cardRowFactoryProvider, Provider cardRowUpdaterProvider, Provider backgroundExecutorProvider) {
        this.cardFactoryProvider = cardFactoryProvider;
        this.cardUpdaterProvider = cardUpdaterProvider;
        this.cardRowFactoryProvider = cardRowFactoryProvider;
        this.cardRowUpdaterProvider = cardRowUpdaterProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public final Object get() {
        CardViewBinding$Factory cardFactory = ((CardViewBinding_Factory_Factory) cardFactoryProvider).get();
        CardViewBinding$Updater cardUpdater = ((CardViewBinding_Updater_Factory) cardUpdaterProvider).get();
        CardResponsiveRowViewBinding$Factory cardRowFactory = ((CardResponsiveRowViewBinding_Factory_Factory) cardRowFactoryProvider).get();
        ((CardResponsiveRowViewBinding_Updater_Factory) cardRowUpdaterProvider).get();
        // The executor provider is generic, so its result is cast to ExecutorService; a provider
        // that returns another type makes this cast throw ClassCastException.
        ExecutorService backgroundExecutor = (ExecutorService) backgroundExecutorProvider.get();
        return new CardStackAdapter(cardFactory, cardUpdater, cardRowFactory, backgroundExecutor);
    }
}
