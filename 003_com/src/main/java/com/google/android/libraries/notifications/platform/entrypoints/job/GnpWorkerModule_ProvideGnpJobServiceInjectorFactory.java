package com.google.android.libraries.notifications.platform.entrypoints.job;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$GnpWorkerSubcomponentImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$1;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides the injector of the GnpSdk's worker (GnpWorker reads it from the component's
 * internalInjectors): each get() makes a worker subcomponent backed by the singleton component,
 * as the push receiver's injector factory does for its receiver.
 */
public final class GnpWorkerModule_ProvideGnpJobServiceInjectorFactory implements Factory {
  private final Provider builderProvider;

  public GnpWorkerModule_ProvideGnpJobServiceInjectorFactory(Provider builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get() {
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
        ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$1) this.builderProvider).get().singletonCImpl;
    return new DaggerNSApplication_HiltComponents_SingletonC$GnpWorkerSubcomponentImpl(singletonCImpl);
  }
}
