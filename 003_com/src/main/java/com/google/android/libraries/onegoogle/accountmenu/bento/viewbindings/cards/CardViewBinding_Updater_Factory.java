/*
 * Dagger factory that builds a new CardViewBinding$Updater on each get(). The ready-updater and
 * visual-element providers are cast to their concrete factory classes and called at once. The
 * color resolver provider is wrapped in DoubleCheck.lazy, so it is consulted only on the first
 * Lazy.get() and its result is then reused.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardViewBinding_Updater_Factory implements Factory {
  private final Provider colorResolverProvider;
  private final Provider readyCardViewBindingUpdaterProvider;
  private final Provider visualElementHelperProvider;

  /**
   * Parameter order is ready updater, color resolver, then visual element helper, which differs
   * from the field declaration order above.
   */
  public CardViewBinding_Updater_Factory(Provider provider, Provider provider2, Provider provider3) {
    this.readyCardViewBindingUpdaterProvider = provider;
    this.colorResolverProvider = provider2;
    this.visualElementHelperProvider = provider3;
  }

  @Override
  public final CardViewBinding$Updater get() {
    return new CardViewBinding$Updater(((ReadyCardViewBinding_Updater_Factory) this.readyCardViewBindingUpdaterProvider).get(), DoubleCheck.lazy(this.colorResolverProvider), ((VisualElementHelper_Factory) this.visualElementHelperProvider).get());
  }
}
