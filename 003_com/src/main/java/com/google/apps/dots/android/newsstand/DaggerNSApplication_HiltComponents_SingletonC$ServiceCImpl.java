package com.google.apps.dots.android.newsstand;

/** A service's component: the singleton component its Hilt base injects from. */
public final class DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl
    extends NSApplication_HiltComponents$ServiceC {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
