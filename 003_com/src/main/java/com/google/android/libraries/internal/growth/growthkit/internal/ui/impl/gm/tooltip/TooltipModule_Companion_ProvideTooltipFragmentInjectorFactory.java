/*
 * Dagger factory for the tooltip fragment's injector: each get builds a new fragment subcomponent
 * on top of the application's singleton component.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$TooltipFragmentSubcomponentImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$6;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** The injector of the tooltip fragment, made from the app component (as the promo dialog's injector factory). */
public final class TooltipModule_Companion_ProvideTooltipFragmentInjectorFactory implements Factory {
  private final Provider builderProvider;

  public TooltipModule_Companion_ProvideTooltipFragmentInjectorFactory(Provider builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    // The provider is cast to the concrete generated provider class rather than called through its
    // interface, so any other provider type fails with a ClassCastException. Its value supplies
    // the singleton component.
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$6) builderProvider).get().singletonCImpl;
    // There is no caching: each call returns a separate subcomponent.
    return new DaggerNSApplication_HiltComponents_SingletonC$TooltipFragmentSubcomponentImpl(singletonCImpl);
  }
}
