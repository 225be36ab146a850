/*
 * Supplies a PerAccountProvider of clearcut event stores. It is backed by a function that captures
 * one SqliteClearcutEventsStoreFactory, made when get is called.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PerAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageCommonModule_ProvideClearcutEventCounterFactory implements Factory {
  private final Provider<SqliteClearcutEventsStoreFactory> factoryProvider;

  public StorageCommonModule_ProvideClearcutEventCounterFactory(Provider<SqliteClearcutEventsStoreFactory> factoryProvider) {  this.factoryProvider = factoryProvider;  }
  @Override
  public Object get() {
    // The injected provider must be a SqliteClearcutEventsStoreFactory_Factory, or the cast throws
    // ClassCastException. Each get builds a new store factory and a new PerAccountProvider.
    SqliteClearcutEventsStoreFactory factory = ((SqliteClearcutEventsStoreFactory_Factory) factoryProvider).get();
    StorageCommonModule$$Lambda$5 storeForAccount = new StorageCommonModule$$Lambda$5(factory);
    return Preconditions.checkNotNull(new PerAccountProvider(storeForAccount), "Cannot return null from a non-@Nullable @Provides method");
  }
}
