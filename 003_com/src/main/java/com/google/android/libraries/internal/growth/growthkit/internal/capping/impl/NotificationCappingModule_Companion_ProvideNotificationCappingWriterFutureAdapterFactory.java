/*
 * Dagger factory for the capping writer's future adapter. Each get() takes the
 * NotificationCappingWriter delegate and a coroutine scope from their providers and returns a new
 * NotificationCappingWriterFutureAdapterImpl, keeping no instance between calls.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.capping.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingWriter;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingWriterFutureAdapterImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Pairs the capping writer with the background scope in a new adapter on each get(). */
public final class NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory implements Factory<NotificationCappingWriterFutureAdapterImpl> {
  private final Provider delegateProvider;
  private final Provider backgroundScopeProvider;

  public NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory(Provider delegateProvider, Provider backgroundScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.backgroundScopeProvider = backgroundScopeProvider;
  }

  @Override
  public NotificationCappingWriterFutureAdapterImpl get() {
    // The argument order is delegate, then scope. Because of the casts, a provider that yields the
    // wrong type throws ClassCastException here and not when the factory is built.
    return new NotificationCappingWriterFutureAdapterImpl((NotificationCappingWriter) delegateProvider.get(), (CoroutineScope) backgroundScopeProvider.get());
  }
}
