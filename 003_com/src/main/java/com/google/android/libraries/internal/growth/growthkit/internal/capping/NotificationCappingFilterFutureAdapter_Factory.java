/*
 * Dagger factory for NotificationCappingFilterFutureAdapter. Each get() takes the capping filter
 * and a coroutine scope from their providers, in that order, and builds a new adapter from them.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.capping;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Pairs the capping filter with a coroutine scope in a new adapter on each get(). */
public final class NotificationCappingFilterFutureAdapter_Factory implements Factory<NotificationCappingFilterFutureAdapter> {
  private final Provider filterProvider;
  private final Provider futureScopeProvider;

  public NotificationCappingFilterFutureAdapter_Factory(Provider filterProvider, Provider futureScopeProvider) {
    this.filterProvider = filterProvider;
    this.futureScopeProvider = futureScopeProvider;
  }

  @Override
  public NotificationCappingFilterFutureAdapter get() {
    // The filter provider must yield a NotificationCappingFilter and the scope provider a
    // CoroutineScope, or this call throws ClassCastException.
    return new NotificationCappingFilterFutureAdapter((NotificationCappingFilter) filterProvider.get(), (CoroutineScope) futureScopeProvider.get());
  }
}
