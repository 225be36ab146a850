/*
 * Dagger factory wrapping the one provider a TooltipViewFinder needs, its target element finder.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.TargetElementFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new TooltipViewFinder on each get() from what its providers give. */
public final class TooltipViewFinder_Factory implements Factory<TooltipViewFinder> {
  private final Provider targetElementFinderProvider;

  /**
   * This only stores the provider; nothing is fetched until get.
   */
  public TooltipViewFinder_Factory(Provider targetElementFinderProvider) {
    this.targetElementFinderProvider = targetElementFinderProvider;
  }

  @Override
  public TooltipViewFinder get() {
    // The provider's value is cast on each call; a value of another type throws a
    // ClassCastException.
    return new TooltipViewFinder((TargetElementFinder) targetElementFinderProvider.get());
  }
}
