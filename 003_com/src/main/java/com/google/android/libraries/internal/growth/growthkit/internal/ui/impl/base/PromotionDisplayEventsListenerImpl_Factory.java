/*
 * Dagger factory for PromotionDisplayEventsListenerImpl. Each get() resolves six providers and
 * builds a new listener. The seventh, the promotions callback provider, is passed as the provider
 * itself, so the listener decides when, or whether, to resolve it.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds a new PromotionDisplayEventsListenerImpl on every get(); the promotions callback
 * provider is passed on unresolved.
 */
public final class PromotionDisplayEventsListenerImpl_Factory implements Factory<PromotionDisplayEventsListenerImpl> {
  private final Provider backgroundContextProvider;

  private final Provider clientStreamzProvider;

  private final Provider packageNameProvider;

  private final Provider promoEvalLoggerProvider;

  private final Provider clearcutLoggerProvider;

  private final Provider userActionUtilProvider;

  /**
   * Kept as a provider rather than an instance, so get() does not construct the callback when it
   * builds the listener.
   */
  private final Provider promosCallbackProvider;

  public PromotionDisplayEventsListenerImpl_Factory(Provider backgroundContextProvider,
      Provider clientStreamzProvider,
      Provider packageNameProvider,
      Provider promoEvalLoggerProvider,
      Provider clearcutLoggerProvider,
      Provider userActionUtilProvider,
      Provider promosCallbackProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.packageNameProvider = packageNameProvider;
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.userActionUtilProvider = userActionUtilProvider;
    this.promosCallbackProvider = promosCallbackProvider;
  }

  @Override
  public PromotionDisplayEventsListenerImpl get() {
    // Argument order must match the listener's constructor exactly: background context, streamz,
    // package name, eval logger, clearcut logger, user action util, callback provider. The casts
    // fail at this call if a provider yields the wrong type.
    return new PromotionDisplayEventsListenerImpl((CoroutineContext) backgroundContextProvider.get(), (ClientStreamz) clientStreamzProvider.get(), (String) packageNameProvider.get(), (PromoEvalLogger) promoEvalLoggerProvider.get(), (ClearcutLogger) clearcutLoggerProvider.get(), (UserActionUtil) userActionUtilProvider.get(), promosCallbackProvider);
  }
}
