/*
 * Dagger factory that builds a new ChimeNotificationClickIntentProvider on each get(), resolving
 * the app context, stream counters and handler selector at that moment.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.content.Context;

import com.google.apps.dots.android.modules.notifications.chime.handlers.ChimeNotificationHandlerSelector;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChimeNotificationClickIntentProvider_Factory implements Factory<ChimeNotificationClickIntentProvider> {
  private final Provider<Context> appContextProvider;

  private final Provider<ClientStreamz> clientStreamzProvider;

  // Only this dependency is wrapped in DoubleCheck.lazy, so the home intent factory is created on
  // first use by the built provider and cached for it.
  private final Provider homeIntentFactoryProvider;

  private final Provider<ChimeNotificationHandlerSelector> handlerSelectorProvider;

  public ChimeNotificationClickIntentProvider_Factory(
      Provider<Context> appContextProvider, Provider<ClientStreamz> clientStreamzProvider,
      Provider homeIntentFactoryProvider,
      Provider<ChimeNotificationHandlerSelector> handlerSelectorProvider) {
    this.appContextProvider = appContextProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.homeIntentFactoryProvider = homeIntentFactoryProvider;
    this.handlerSelectorProvider = handlerSelectorProvider;
  }

  @Override
  public final ChimeNotificationClickIntentProvider get() {
    // Each call returns a new provider with its own Lazy; nothing is cached between get() calls.
    return new ChimeNotificationClickIntentProvider(appContextProvider.get(), clientStreamzProvider.get(), DoubleCheck.lazy(homeIntentFactoryProvider), handlerSelectorProvider.get());
  }
}
