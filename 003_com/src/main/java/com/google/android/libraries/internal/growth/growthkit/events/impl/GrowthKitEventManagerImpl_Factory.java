/*
 * Dagger factory that wires GrowthKitEventManagerImpl from three providers. Each get() asks every
 * provider once and passes the results to a new instance, so this factory caches no instance
 * between calls.
 */
package com.google.android.libraries.internal.growth.growthkit.events.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.events.EventsHelper;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new GrowthKitEventManagerImpl on each get(). */
public final class GrowthKitEventManagerImpl_Factory implements Factory<GrowthKitEventManagerImpl>, Provider<GrowthKitEventManagerImpl> {
  private final Provider packageNameProvider;
  private final Provider executorProvider;
  private final Provider eventsHelperProvider;

  public GrowthKitEventManagerImpl_Factory(Provider packageNameProvider, Provider executorProvider, Provider eventsHelperProvider) {
    this.packageNameProvider = packageNameProvider;
    this.executorProvider = executorProvider;
    this.eventsHelperProvider = eventsHelperProvider;
  }

  @Override
  public GrowthKitEventManagerImpl get() {
    // The casts fix the argument order: package name, then executor, then events helper. A
    // provider yielding another type fails with ClassCastException here, at get() time, not when
    // the factory is built.
    return new GrowthKitEventManagerImpl((String) packageNameProvider.get(), (ListeningExecutorService) executorProvider.get(), (EventsHelper) eventsHelperProvider.get());
  }
}
