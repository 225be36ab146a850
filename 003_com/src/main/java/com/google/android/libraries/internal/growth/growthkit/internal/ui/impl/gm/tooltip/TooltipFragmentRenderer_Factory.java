/*
 * Dagger factory holding providers for the view finder, display events listener, logger and config
 * that a TooltipFragmentRenderer needs.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new TooltipFragmentRenderer on each get(). */
public final class TooltipFragmentRenderer_Factory implements Factory<TooltipFragmentRenderer> {
  /**
   * These are raw providers; their values are cast to the constructor's types only in get.
   */
  private final Provider tooltipViewFinderProvider;
  private final Provider promotionDisplayEventsListenerProvider;
  private final Provider clearcutLoggerProvider;
  private final Provider gnpConfigProvider;

  public TooltipFragmentRenderer_Factory(Provider tooltipViewFinderProvider, Provider promotionDisplayEventsListenerProvider, Provider clearcutLoggerProvider, Provider gnpConfigProvider) {
    this.tooltipViewFinderProvider = tooltipViewFinderProvider;
    this.promotionDisplayEventsListenerProvider = promotionDisplayEventsListenerProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.gnpConfigProvider = gnpConfigProvider;
  }

  @Override
  public TooltipFragmentRenderer get() {
    // Each call asks every provider anew, so whether renderers share dependencies depends on the
    // providers. A provider that returns another type fails here with a ClassCastException. The
    // arguments follow the constructor's order.
    return new TooltipFragmentRenderer((TooltipViewFinder) tooltipViewFinderProvider.get(), (PromotionDisplayEventsListenerFutureAdapterImpl) promotionDisplayEventsListenerProvider.get(), (ClearcutLogger) clearcutLoggerProvider.get(), (GnpConfig) gnpConfigProvider.get());
  }
}
