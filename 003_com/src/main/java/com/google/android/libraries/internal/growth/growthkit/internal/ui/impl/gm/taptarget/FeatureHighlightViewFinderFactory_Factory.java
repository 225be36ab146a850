/*
 * Builds FeatureHighlightViewFinderFactory for injection and passes along the provider it was
 * given.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the feature highlight's view finder factory. */
public final class FeatureHighlightViewFinderFactory_Factory implements Factory<FeatureHighlightViewFinderFactory> {
  private final Provider targetElementFinderProvider;

  public FeatureHighlightViewFinderFactory_Factory(Provider targetElementFinderProvider) {
    this.targetElementFinderProvider = targetElementFinderProvider;
  }

  @Override
  public FeatureHighlightViewFinderFactory get() {
    // The provider object is passed as it is and not resolved, so nothing is looked up here.
    return new FeatureHighlightViewFinderFactory(targetElementFinderProvider);
  }
}
