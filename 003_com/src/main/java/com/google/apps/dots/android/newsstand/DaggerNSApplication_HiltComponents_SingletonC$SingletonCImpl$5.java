/*
 * Supplies FeatureHighlightFragmentSubcomponentBuilder objects built from the singletonCImpl field
 * of the held component.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Provider;

/** Provider that hands out a new FeatureHighlightFragmentSubcomponentBuilder on every get. */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$5
    implements Provider {
  /**
   * Final and set only in the constructor, so this provider always reads the same component.
   */
  final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$5(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$FeatureHighlightFragmentSubcomponentBuilder get() {
    // The nested field is read on every call rather than once, so each builder takes its value at
    // that moment.
    return new DaggerNSApplication_HiltComponents_SingletonC$FeatureHighlightFragmentSubcomponentBuilder(
        singletonCImpl.singletonCImpl);
  }
}
