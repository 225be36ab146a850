/*
 * Supplies the InteractionEventBus that a DiscScopeData holds. get() fetches the DiscScopeData
 * from the provider on every call and reads the bus from it.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonDaggerModule_ProvideInteractionEventBusFactory implements Factory<InteractionEventBus> {
  private final Provider<DiscScopeData> discScopeDataProvider;

  public CommonDaggerModule_ProvideInteractionEventBusFactory(
      Provider<DiscScopeData> discScopeDataProvider) {
    this.discScopeDataProvider = discScopeDataProvider;
  }

  @Override
  public InteractionEventBus get() {
    return provideInteractionEventBus(discScopeDataProvider.get());
  }

  /**
   * Static form: calling it on the same DiscScopeData returns whatever that object's getter
   * returns.
   */
  public static InteractionEventBus provideInteractionEventBus(DiscScopeData discScopeData) {
    return discScopeData.getInteractionEventBus();
  }
}
