/*
 * Dagger factory for NotificationCappingFilterImpl. Each get() reads the package name and capped
 * promotion store providers at once and builds a new filter from them.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.capping.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new NotificationCappingFilterImpl on each get(). */
public final class NotificationCappingFilterImpl_Factory implements Factory<NotificationCappingFilterImpl> {
  private final Provider packageNameProvider;
  private final Provider cappedPromotionStoreProvider;
  private final Provider clientStreamzProvider;

  public NotificationCappingFilterImpl_Factory(Provider packageNameProvider, Provider cappedPromotionStoreProvider, Provider clientStreamzProvider) {
    this.packageNameProvider = packageNameProvider;
    this.cappedPromotionStoreProvider = cappedPromotionStoreProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public NotificationCappingFilterImpl get() {
    // The streamz provider is wrapped in DoubleCheck.lazy instead of being called. The client
    // streamz object is first fetched when the filter first uses the lazy, and the lazy then
    // returns that same object for the filter's lifetime.
    return new NotificationCappingFilterImpl((String) packageNameProvider.get(), (MessageStore) cappedPromotionStoreProvider.get(), DoubleCheck.lazy(clientStreamzProvider));
  }
}
