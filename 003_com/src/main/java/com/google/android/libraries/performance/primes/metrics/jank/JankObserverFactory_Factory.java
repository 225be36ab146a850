/*
 * Dagger factory for JankObserverFactory: get() passes the handler provider to
 * ProviderOfLazy.create and then constructs the observer factory with no arguments.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ProviderOfLazy;

public final class JankObserverFactory_Factory implements Factory {
  private final Provider jankServiceProvider;
  private final Provider handlerProvider;

  public JankObserverFactory_Factory(Provider jankServiceProvider, Provider handlerProvider) {
    this.jankServiceProvider = jankServiceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final JankObserverFactory get() {
    // The created provider is not kept; each get() returns a fresh JankObserverFactory.
    ProviderOfLazy.create(handlerProvider);
    return new JankObserverFactory();
  }
}
