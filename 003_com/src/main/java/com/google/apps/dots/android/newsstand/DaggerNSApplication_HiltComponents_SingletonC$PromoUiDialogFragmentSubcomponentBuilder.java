package com.google.apps.dots.android.newsstand;

/**
 * Holds the singleton component for the promo dialog fragment injector factory, which makes a
 * PromoUiDialogFragmentSubcomponentImpl from it.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$PromoUiDialogFragmentSubcomponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$PromoUiDialogFragmentSubcomponentBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
