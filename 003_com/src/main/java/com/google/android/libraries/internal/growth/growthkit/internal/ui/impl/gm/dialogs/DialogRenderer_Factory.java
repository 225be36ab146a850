/*
 * Creates a DialogRenderer on each get() call from a display-events listener adapter and a
 * clearcut logger. The listener provider must be the concrete BaseModule adapter factory, or the
 * cast fails.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogRenderer_Factory implements Factory {
  private final Provider promotionDisplayEventsListenerProvider;

  private final Provider clearcutLoggerProvider;

  public DialogRenderer_Factory(
      Provider promotionDisplayEventsListenerProvider,
      Provider clearcutLoggerProvider) {
    this.promotionDisplayEventsListenerProvider = promotionDisplayEventsListenerProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
  }

  @Override
  public Object get() {
    // Calls the concrete factory's get(), so a listener provider of any other class throws
    // ClassCastException here.
    PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener = ((BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory) promotionDisplayEventsListenerProvider).get();
    ClearcutLogger clearcutLogger = (ClearcutLogger) clearcutLoggerProvider.get();
    return new DialogRenderer(promotionDisplayEventsListener, clearcutLogger);
  }
}
