/*
 * Dagger factory that builds a PromotionDisplayEventsListenerFutureAdapterImpl by resolving its
 * two providers on each get(), so every call yields a new adapter around whatever listener and
 * scope the providers then return.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Pairs the display events listener with the lightweight scope in a new adapter on each get(). */
public final class BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory implements Factory<PromotionDisplayEventsListenerFutureAdapterImpl> {
  private final Provider delegateProvider;
  private final Provider lightweightScopeProvider;

  public BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory(Provider delegateProvider, Provider lightweightScopeProvider) {
    this.delegateProvider = delegateProvider;
    this.lightweightScopeProvider = lightweightScopeProvider;
  }

  @Override
  public PromotionDisplayEventsListenerFutureAdapterImpl get() {
    // The raw providers are cast here, so a provider that returns another type fails with
    // ClassCastException at this call, not when the factory is built.
    return new PromotionDisplayEventsListenerFutureAdapterImpl((PromotionDisplayEventsListener) delegateProvider.get(), (CoroutineScope) lightweightScopeProvider.get());
  }
}
