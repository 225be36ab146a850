/*
 * Dagger factory that builds a new PromotionsManagerImpl on every get(). The triggering processor
 * and package name are resolved immediately. ClientStreamz is wrapped in a DoubleCheck lazy, so it
 * is created only when the manager first records metrics.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionsManagerImpl_Factory implements Factory<PromotionsManagerImpl> {
  private final Provider<TriggeringEventProcessor> triggeringEventProcessorProvider;

  private final Provider<SystemClockImpl> clockProvider;

  private final Provider<ClientStreamz> clientStreamzProvider;

  private final Provider<String> packageNameProvider;

  public PromotionsManagerImpl_Factory(Provider<TriggeringEventProcessor> triggeringEventProcessorProvider, Provider<SystemClockImpl> clockProvider, Provider<ClientStreamz> clientStreamzProvider, Provider<String> packageNameProvider) {
    this.triggeringEventProcessorProvider = triggeringEventProcessorProvider;
    this.clockProvider = clockProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public PromotionsManagerImpl get() {
    TriggeringEventProcessor triggeringEventProcessor = triggeringEventProcessorProvider.get();
    // The clock is requested but not passed on to PromotionsManagerImpl.
    clockProvider.get();
    // A fresh Lazy is made on each get(), so the memoised ClientStreamz is reused within one
    // manager instance but not across managers.
    Lazy<ClientStreamz> clientStreamz = DoubleCheck.lazy(clientStreamzProvider);
    String packageName = packageNameProvider.get();
    return new PromotionsManagerImpl(triggeringEventProcessor, clientStreamz, packageName);
  }
}
