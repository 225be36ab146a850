package com.google.apps.dots.android.newsstand;

/**
 * Holds the singleton component for the feature highlight fragment injector factory, which makes a
 * FeatureHighlightFragmentSubcomponentImpl from it.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$FeatureHighlightFragmentSubcomponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$FeatureHighlightFragmentSubcomponentBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
