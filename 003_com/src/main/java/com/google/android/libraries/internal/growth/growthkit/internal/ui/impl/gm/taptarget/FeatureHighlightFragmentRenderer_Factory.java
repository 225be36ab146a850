/*
 * Builds FeatureHighlightFragmentRenderer for dependency injection. Each get resolves its four
 * providers at that moment and casts their values to the constructor's parameter types.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new FeatureHighlightFragmentRenderer on each get(). */
public final class FeatureHighlightFragmentRenderer_Factory implements Factory<FeatureHighlightFragmentRenderer> {
  /**
   * These providers are untyped, so get casts each value. A provider of the wrong type throws
   * ClassCastException.
   */
  private final Provider featureHighlightViewFinderFactoryProvider;
  private final Provider providePromotionDisplayEventsListenerFutureAdapterProvider;
  private final Provider provideGrowthKitClearcutLoggerProvider;
  private final Provider provideGnpConfigProvider;

  public FeatureHighlightFragmentRenderer_Factory(Provider featureHighlightViewFinderFactoryProvider, Provider providePromotionDisplayEventsListenerFutureAdapterProvider, Provider provideGrowthKitClearcutLoggerProvider, Provider provideGnpConfigProvider) {
    this.featureHighlightViewFinderFactoryProvider = featureHighlightViewFinderFactoryProvider;
    this.providePromotionDisplayEventsListenerFutureAdapterProvider = providePromotionDisplayEventsListenerFutureAdapterProvider;
    this.provideGrowthKitClearcutLoggerProvider = provideGrowthKitClearcutLoggerProvider;
    this.provideGnpConfigProvider = provideGnpConfigProvider;
  }

  /**
   * No caching: two calls give two renderers, even when the providers return the same
   * dependencies.
   */
  @Override
  public FeatureHighlightFragmentRenderer get() {
    return new FeatureHighlightFragmentRenderer((FeatureHighlightViewFinderFactory) featureHighlightViewFinderFactoryProvider.get(), (PromotionDisplayEventsListenerFutureAdapterImpl) providePromotionDisplayEventsListenerFutureAdapterProvider.get(), (ClearcutLogger) provideGrowthKitClearcutLoggerProvider.get(), (GnpConfig) provideGnpConfigProvider.get());
  }
}
