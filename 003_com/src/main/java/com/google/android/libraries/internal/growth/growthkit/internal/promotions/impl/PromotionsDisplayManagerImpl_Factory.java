/*
 * Dagger factory that builds a new PromotionsDisplayManagerImpl on each get(). It resolves the
 * context, both loggers, the renderer and the display events listener at that moment, and passes
 * the screen callbacks provider on unresolved. Whether two managers share those resolved objects
 * depends on the providers passed in, not on this factory.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.PromoUiRendererImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.PromotionDisplayEventsListenerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new PromotionsDisplayManagerImpl on each get(); the screen callbacks are read at display time. */
public final class PromotionsDisplayManagerImpl_Factory implements Factory<PromotionsDisplayManagerImpl> {
  private final Provider contextProvider;
  /**
   * Handed to the manager as the Provider itself, never resolved here.
   */
  private final Provider promosCallbackProvider;
  private final Provider promoEvalLoggerProvider;
  private final Provider clearcutLoggerProvider;
  private final Provider promoUiRendererProvider;
  private final Provider promotionDisplayEventsListenerProvider;
  /** The in-app compose UI's view model; that UI is not in this build, so it is not read. */
  private final Provider gnpInAppUiViewModelProvider;

  /**
   * Only stores the seven providers; none is called until get().
   */
  public PromotionsDisplayManagerImpl_Factory(Provider contextProvider, Provider promosCallbackProvider, Provider promoEvalLoggerProvider, Provider clearcutLoggerProvider, Provider promoUiRendererProvider, Provider promotionDisplayEventsListenerProvider, Provider gnpInAppUiViewModelProvider) {
    this.contextProvider = contextProvider;
    this.promosCallbackProvider = promosCallbackProvider;
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.promoUiRendererProvider = promoUiRendererProvider;
    this.promotionDisplayEventsListenerProvider = promotionDisplayEventsListenerProvider;
    this.gnpInAppUiViewModelProvider = gnpInAppUiViewModelProvider;
  }

  @Override
  public PromotionsDisplayManagerImpl get() {
    // The casts are unchecked, so a binding of the wrong type fails at this line with
    // ClassCastException rather than at wiring time.
    return new PromotionsDisplayManagerImpl((Context) contextProvider.get(), promosCallbackProvider, (PromoEvalLogger) promoEvalLoggerProvider.get(), (ClearcutLogger) clearcutLoggerProvider.get(), (PromoUiRendererImpl) promoUiRendererProvider.get(), (PromotionDisplayEventsListenerImpl) promotionDisplayEventsListenerProvider.get());
  }
}
