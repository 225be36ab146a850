package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's FeatureHighlightViewFinderFactory (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class FeatureHighlightViewFinderFactory_Factory implements Factory<FeatureHighlightViewFinderFactory> {
  private final Provider targetElementFinderProvider;

  public FeatureHighlightViewFinderFactory_Factory(Provider targetElementFinderProvider) {
    this.targetElementFinderProvider = targetElementFinderProvider;
  }

  @Override
  public FeatureHighlightViewFinderFactory get() {
    return new FeatureHighlightViewFinderFactory(targetElementFinderProvider);
  }
}
