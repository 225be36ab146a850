package com.google.apps.dots.android.newsstand;

/**
 * Holds the singleton component for the permission request fragment injector factory, which makes a
 * PermissionRequestFragmentSubcomponentImpl from it.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$PermissionRequestFragmentSubcomponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$PermissionRequestFragmentSubcomponentBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
