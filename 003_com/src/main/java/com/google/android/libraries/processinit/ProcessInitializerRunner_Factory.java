/*
 * Dagger factory that builds a new initializer runner on each get call, fetching both providers
 * afresh.
 */
package com.google.android.libraries.processinit;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/** Makes the runner of the application's initializers (see ProcessInitializerRunner). */
public final class ProcessInitializerRunner_Factory implements Factory<ProcessInitializerRunner> {
  private final Provider disableUiCheckProvider;
  private final Provider initializersProvider;

  public ProcessInitializerRunner_Factory(Provider disableUiCheckProvider, Provider initializersProvider) {
    this.disableUiCheckProvider = disableUiCheckProvider;
    this.initializersProvider = initializersProvider;
  }

  @Override
  public ProcessInitializerRunner get() {
    // The map cast does not check key and value types, so a wrong element type only shows when the
    // runner's map is used.
    return new ProcessInitializerRunner(disableUiCheckProvider.get(), (Map<ProcessInitializer$Order, ProcessInitializer>) initializersProvider.get());
  }
}
