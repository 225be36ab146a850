package com.google.apps.dots.android.newsstand;

/**
 * Holds the singleton component for the tooltip fragment injector factory, which makes a
 * TooltipFragmentSubcomponentImpl from it.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$TooltipFragmentSubcomponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$TooltipFragmentSubcomponentBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
