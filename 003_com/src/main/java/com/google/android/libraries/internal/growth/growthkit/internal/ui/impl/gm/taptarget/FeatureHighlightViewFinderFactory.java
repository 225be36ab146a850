package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import com.google.identity.growth.proto.Promotion$TapTargetUi;

import javax.inject.Provider;

/** Makes the finder of the view a tap target promotion points at. */
public final class FeatureHighlightViewFinderFactory {
  /** The target-element finder provider the component hands it. */
  private final Provider targetElementFinderProvider;

  public FeatureHighlightViewFinderFactory(Provider targetElementFinderProvider) {
    this.targetElementFinderProvider = targetElementFinderProvider;
  }

  /** The finder of the view the tap target points at. */
  public FeatureHighlightViewFinder create(Promotion$TapTargetUi tapTargetUi) {
    return new FeatureHighlightViewFinder(tapTargetUi);
  }
}
