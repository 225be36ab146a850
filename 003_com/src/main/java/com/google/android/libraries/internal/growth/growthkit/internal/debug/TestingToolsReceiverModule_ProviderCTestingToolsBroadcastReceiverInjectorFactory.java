/*
 * Dagger factory that creates a new testing-tools receiver subcomponent from the app's singleton
 * component on every get().
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$TestingToolsBroadcastReceiverSubcomponentImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$3;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** The injector of the testing tools broadcast receiver, made from the app component (as the promo dialog's injector factory). */
public final class TestingToolsReceiverModule_ProviderCTestingToolsBroadcastReceiverInjectorFactory implements Factory {
  private final Provider builderProvider;

  public TestingToolsReceiverModule_ProviderCTestingToolsBroadcastReceiverInjectorFactory(Provider builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    // The provider is cast to the app component's own provider type to reach its singletonCImpl; a
    // Provider of any other type makes the cast throw ClassCastException.
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$3) builderProvider).get().singletonCImpl;
    // Nothing is cached, so each call returns a new subcomponent.
    return new DaggerNSApplication_HiltComponents_SingletonC$TestingToolsBroadcastReceiverSubcomponentImpl(singletonCImpl);
  }
}
