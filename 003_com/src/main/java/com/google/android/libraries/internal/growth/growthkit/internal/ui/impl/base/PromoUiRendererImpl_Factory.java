/*
 * Dagger factory for PromoUiRendererImpl: each get() resolves both providers afresh and wraps the
 * renderer set and the display listener adapter in a new instance.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/** Builds a new PromoUiRendererImpl from the set of renderers on each get(). */
public final class PromoUiRendererImpl_Factory implements Factory<PromoUiRendererImpl> {
  private final Provider renderersProvider;
  private final Provider promotionDisplayEventsListenerProvider;

  public PromoUiRendererImpl_Factory(Provider renderersProvider, Provider promotionDisplayEventsListenerProvider) {
    this.renderersProvider = renderersProvider;
    this.promotionDisplayEventsListenerProvider = promotionDisplayEventsListenerProvider;
  }

  @Override
  public PromoUiRendererImpl get() {
    // The renderer set is cast to a raw Set; its elements are cast to Renderer only when render
    // iterates over them.
    return new PromoUiRendererImpl((Set) renderersProvider.get(), (PromotionDisplayEventsListenerFutureAdapterImpl) promotionDisplayEventsListenerProvider.get());
  }
}
