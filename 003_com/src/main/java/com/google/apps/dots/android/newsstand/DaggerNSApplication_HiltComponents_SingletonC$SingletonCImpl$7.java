/*
 * Supplies PermissionRequestFragmentSubcomponentBuilder objects made from the singletonCImpl field
 * of the held component.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Provider;

/** Provider that hands out a new PermissionRequestFragmentSubcomponentBuilder on every get. */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$7
    implements Provider {
  /**
   * The component every get reads from; final, so it is fixed at construction.
   */
  final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$7(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$PermissionRequestFragmentSubcomponentBuilder get() {
    // The nested field is read on each call rather than once, so each builder gets the value it
    // holds at call time.
    return new DaggerNSApplication_HiltComponents_SingletonC$PermissionRequestFragmentSubcomponentBuilder(
        singletonCImpl.singletonCImpl);
  }
}
