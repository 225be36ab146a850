/*
 * Builds a new CustomUiRenderer on every get() call. It combines the fixed Optional collaborator
 * renderer, the display-events listener, the clearcut logger and the background coroutine scope.
 * The Optional is read straight from an InstanceFactory field and the scope from a concrete
 * factory class. Both casts fail if other provider classes are supplied.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CustomUiRenderer_Factory implements Factory {
  private final Provider collaboratorCustomRendererProvider;

  private final Provider promotionDisplayEventsListenerProvider;

  private final Provider clearcutLoggerProvider;

  private final Provider backgroundScopeProvider;

  public CustomUiRenderer_Factory(
      Provider collaboratorCustomRendererProvider,
      Provider promotionDisplayEventsListenerProvider,
      Provider clearcutLoggerProvider,
      Provider backgroundScopeProvider) {
    this.collaboratorCustomRendererProvider = collaboratorCustomRendererProvider;
    this.promotionDisplayEventsListenerProvider = promotionDisplayEventsListenerProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.backgroundScopeProvider = backgroundScopeProvider;
  }

  @Override
  public Object get() {
    // Passed on as the Optional itself, so an absent collaborator renderer still yields a
    // CustomUiRenderer and the renderer handles the empty case.
    Optional collaboratorCustomRenderer = (Optional) ((InstanceFactory) collaboratorCustomRendererProvider).instance;
    PromotionDisplayEventsListener promotionDisplayEventsListener = (PromotionDisplayEventsListener) promotionDisplayEventsListenerProvider.get();
    ClearcutLogger clearcutLogger = (ClearcutLogger) clearcutLoggerProvider.get();
    // Cast to the concrete background-scope factory, so any other provider class throws
    // ClassCastException here.
    CoroutineScope backgroundScope = ((GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory) backgroundScopeProvider).get();
    // Argument order must match the CustomUiRenderer constructor: renderer Optional, listener,
    // logger, scope.
    return new CustomUiRenderer(collaboratorCustomRenderer, promotionDisplayEventsListener, clearcutLogger, backgroundScope);
  }
}
