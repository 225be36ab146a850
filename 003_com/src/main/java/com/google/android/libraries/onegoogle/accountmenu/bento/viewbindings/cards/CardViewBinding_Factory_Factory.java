/*
 * Dagger factory that builds a new CardViewBinding$Factory on each get(). It takes the ready-card
 * factory from a static call and the loading factory from its provider, which must be a
 * LoadingCardViewBindingFactory_Factory or the cast fails.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardViewBinding_Factory_Factory implements Factory {
  private final Provider loadingCardViewBindingFactoryProvider;

  public CardViewBinding_Factory_Factory(Provider provider) {
    this.loadingCardViewBindingFactoryProvider = provider;
  }

  @Override
  public final CardViewBinding$Factory get() {
    return new CardViewBinding$Factory(ReadyCardViewBinding_Factory_Factory.get$ar$ds$59acaf4e_0(), ((LoadingCardViewBindingFactory_Factory) this.loadingCardViewBindingFactoryProvider).get());
  }
}
