package com.google.apps.dots.android.newsstand;

/**
 * Holds the singleton component for the testing tools receiver injector factory, which makes a
 * TestingToolsBroadcastReceiverSubcomponentImpl from it.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$TestingToolsBroadcastReceiverSubcomponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$TestingToolsBroadcastReceiverSubcomponentBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
