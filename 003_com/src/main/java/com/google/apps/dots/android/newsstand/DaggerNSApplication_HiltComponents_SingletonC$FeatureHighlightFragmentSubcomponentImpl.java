/*
 * Fills the fields of a feature-highlight fragment from the singleton component. It sets a
 * controller factory, a view-finder factory and a promotion display listener. Nothing is cached
 * here, so each inject call builds new factory objects.
 */
package com.google.apps.dots.android.newsstand;

import android.support.v4.app.Fragment;

import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget.FeatureHighlightControllerFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget.FeatureHighlightFragment;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget.FeatureHighlightViewFinderFactory;

public final class DaggerNSApplication_HiltComponents_SingletonC$FeatureHighlightFragmentSubcomponentImpl implements FragmentInjector {

  private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$FeatureHighlightFragmentSubcomponentImpl(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final void inject(Fragment fragment) {
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    // The cast throws ClassCastException when any other fragment type is passed in.
    FeatureHighlightFragment highlightFragment = (FeatureHighlightFragment) fragment;
    // The factories take providers, not values, so the listener adapter and element finder are
    // fetched from the singleton only when the factories use them.
    highlightFragment.controllerFactory = new FeatureHighlightControllerFactory(singletonCImpl.providePromotionDisplayEventsListenerFutureAdapterProvider);
    highlightFragment.featureHighlightViewFinderFactory = new FeatureHighlightViewFinderFactory(singletonCImpl.targetElementFinderProvider);
    // Unlike the factories above, the listener is fetched now and stored directly.
    highlightFragment.promotionDisplayEventsListener$ar$class_merging = singletonCImpl.promotionDisplayEventsListenerFutureAdapter$ar$class_merging();
  }
}
