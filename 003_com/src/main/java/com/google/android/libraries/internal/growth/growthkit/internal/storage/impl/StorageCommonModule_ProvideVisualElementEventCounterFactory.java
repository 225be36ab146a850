/*
 * Supplies a PerAccountProvider of visual element event stores. It is backed by a function that
 * captures one SqliteVisualElementEventsStoreFactory, made when get is called.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PerAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageCommonModule_ProvideVisualElementEventCounterFactory implements Factory {
  private final Provider<SqliteVisualElementEventsStoreFactory> factoryProvider;

  public StorageCommonModule_ProvideVisualElementEventCounterFactory(Provider<SqliteVisualElementEventsStoreFactory> factoryProvider) {  this.factoryProvider = factoryProvider;  }
  @Override
  public Object get() {
    // The injected provider must be a SqliteVisualElementEventsStoreFactory_Factory, or the cast
    // throws ClassCastException. Each get builds a new store factory and a new PerAccountProvider.
    SqliteVisualElementEventsStoreFactory factory = ((SqliteVisualElementEventsStoreFactory_Factory) factoryProvider).get();
    StorageCommonModule$$Lambda$7 storeForAccount = new StorageCommonModule$$Lambda$7(factory);
    return Preconditions.checkNotNull(new PerAccountProvider(storeForAccount), "Cannot return null from a non-@Nullable @Provides method");
  }
}
