package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import com.google.identity.growth.proto.Promotion$TapTargetUi;

import javax.inject.Provider;

/**
 * Stand-in for the promotions (growth) library's FeatureHighlightViewFinderFactory, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class FeatureHighlightViewFinderFactory {
  /** The target-element finder provider the component hands it, kept. */
  private final Provider targetElementFinderProvider;

  public FeatureHighlightViewFinderFactory(Provider targetElementFinderProvider) {
    this.targetElementFinderProvider = targetElementFinderProvider;
  }

  /** The finder of the view the tap target points at. */
  public FeatureHighlightViewFinder create(Promotion$TapTargetUi tapTargetUi) {
    return new FeatureHighlightViewFinder(tapTargetUi);
  }
}
