/*
 * Dagger factory for NotificationCappingWriterImpl, which takes the package name, the capped
 * promotion store, the notifications capping client and client streamz. Each get() resolves the
 * first three providers at once and builds a new writer.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.capping.impl;

import com.google.android.gms.notifications.capping.internal.InternalNotificationsCappingClient;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new NotificationCappingWriterImpl on each get(). */
public final class NotificationCappingWriterImpl_Factory implements Factory<NotificationCappingWriterImpl> {
  private final Provider packageNameProvider;
  private final Provider cappedPromotionStoreProvider;
  private final Provider notificationsCappingClientProvider;
  private final Provider clientStreamzProvider;

  public NotificationCappingWriterImpl_Factory(Provider packageNameProvider, Provider cappedPromotionStoreProvider, Provider notificationsCappingClientProvider, Provider clientStreamzProvider) {
    this.packageNameProvider = packageNameProvider;
    this.cappedPromotionStoreProvider = cappedPromotionStoreProvider;
    this.notificationsCappingClientProvider = notificationsCappingClientProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public NotificationCappingWriterImpl get() {
    // Client streamz is wrapped in DoubleCheck.lazy rather than fetched, so its provider is asked
    // only on the writer's first use of the lazy, which then holds the value. The other three
    // arguments are cast, and a provider of the wrong type throws ClassCastException here.
    return new NotificationCappingWriterImpl((String) packageNameProvider.get(), (MessageStore) cappedPromotionStoreProvider.get(), (InternalNotificationsCappingClient) notificationsCappingClientProvider.get(), DoubleCheck.lazy(clientStreamzProvider));
  }
}
