/*
 * Dagger factory holding the four providers a PermissionPromptRenderer needs: the context, the
 * display events listener, the background coroutine scope and the logger.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/** Builds a new PermissionPromptRenderer on each get(). */
public final class PermissionPromptRenderer_Factory implements Factory<PermissionPromptRenderer> {
  /**
   * These are raw providers, cast to the constructor's types only when get runs.
   */
  private final Provider provideContextProvider;
  private final Provider promotionDisplayEventsListenerImplProvider;
  private final Provider provideBackgroundScopeProvider;
  private final Provider provideGrowthKitClearcutLoggerProvider;

  /**
   * This only stores the providers; none is read until get.
   */
  public PermissionPromptRenderer_Factory(Provider provideContextProvider, Provider promotionDisplayEventsListenerImplProvider, Provider provideBackgroundScopeProvider, Provider provideGrowthKitClearcutLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.promotionDisplayEventsListenerImplProvider = promotionDisplayEventsListenerImplProvider;
    this.provideBackgroundScopeProvider = provideBackgroundScopeProvider;
    this.provideGrowthKitClearcutLoggerProvider = provideGrowthKitClearcutLoggerProvider;
  }

  @Override
  public PermissionPromptRenderer get() {
    // Every call reads each provider again, in constructor order. Whether renderers share the
    // context, scope or logger depends on those providers, and a value of the wrong type throws a
    // ClassCastException.
    return new PermissionPromptRenderer((Context) provideContextProvider.get(), (PromotionDisplayEventsListener) promotionDisplayEventsListenerImplProvider.get(), (CoroutineScope) provideBackgroundScopeProvider.get(), (ClearcutLogger) provideGrowthKitClearcutLoggerProvider.get());
  }
}
