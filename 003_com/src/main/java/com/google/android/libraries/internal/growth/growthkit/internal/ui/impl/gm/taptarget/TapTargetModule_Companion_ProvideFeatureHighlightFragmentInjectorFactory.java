/*
 * Makes the feature highlight fragment's subcomponent from the app's singleton component, giving
 * that fragment its own injector.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FeatureHighlightFragmentSubcomponentImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$5;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** The injector of the feature highlight (tap target) fragment, made from the app component (as the promo dialog's injector factory). */
public final class TapTargetModule_Companion_ProvideFeatureHighlightFragmentInjectorFactory implements Factory {
  private final Provider builderProvider;

  public TapTargetModule_Companion_ProvideFeatureHighlightFragmentInjectorFactory(Provider builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    // The provider is assumed to be the component's $5 class. Its get leads to the singleton
    // component the subcomponent is built from.
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$5) builderProvider).get().singletonCImpl;
    // Each call creates a new subcomponent over the same singleton component.
    return new DaggerNSApplication_HiltComponents_SingletonC$FeatureHighlightFragmentSubcomponentImpl(singletonCImpl);
  }
}
