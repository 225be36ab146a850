/*
 * Dagger factory that builds A2TaggingUtil from a context-factory provider and an elements
 * provider.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class A2TaggingUtil_Factory implements Factory {
    private final Provider a2ContextFactoryProvider;
    private final Provider a2ElementsProvider;

  public A2TaggingUtil_Factory(Provider a2ContextFactoryProvider,
      Provider a2ElementsProvider) {
    this.a2ContextFactoryProvider = a2ContextFactoryProvider;
    this.a2ElementsProvider = a2ElementsProvider;
  }

  @Override
  public final Object get() {
    // Each get call builds a new instance and resolves both providers at that moment.
    return new A2TaggingUtil((A2ContextFactory) a2ContextFactoryProvider.get(), (A2Elements) a2ElementsProvider.get());
  }
}
