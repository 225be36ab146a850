package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's FeatureHighlightFragmentRenderer (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class FeatureHighlightFragmentRenderer_Factory implements Factory<FeatureHighlightFragmentRenderer> {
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

  @Override
  public FeatureHighlightFragmentRenderer get() {
    return new FeatureHighlightFragmentRenderer();
  }
}
