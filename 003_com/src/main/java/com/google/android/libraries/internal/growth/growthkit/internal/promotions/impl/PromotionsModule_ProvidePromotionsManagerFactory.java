/*
 * Dagger factory that exposes PromotionsManagerImpl as the PromotionsManager interface, returning
 * whatever the impl provider gives. It does no caching of its own.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.promotions.PromotionsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionsModule_ProvidePromotionsManagerFactory
    implements Factory<PromotionsManager> {
  private final Provider<PromotionsManagerImpl> implProvider;

  public PromotionsModule_ProvidePromotionsManagerFactory(
      Provider<PromotionsManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PromotionsManager get() {
    PromotionsManagerImpl impl = implProvider.get();
    // Fails fast if the provider returned null.
    impl.getClass();
    return impl;
  }
}
