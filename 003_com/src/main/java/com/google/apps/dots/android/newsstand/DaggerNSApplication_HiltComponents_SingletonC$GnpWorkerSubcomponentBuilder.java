package com.google.apps.dots.android.newsstand;

/**
 * Holds the singleton component for the GNP job service injector factory, which makes a
 * GnpWorkerSubcomponentImpl from it.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$GnpWorkerSubcomponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$GnpWorkerSubcomponentBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
