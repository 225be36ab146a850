/*
 * Dagger factory that constructs a new ChimeThreadInterceptor on each get(). It resolves its three
 * providers in the order of the constructor's arguments.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.apps.dots.android.modules.notifications.chime.handlers.ChimeNotificationHandlerSelector;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for creating ChimeThreadInterceptor objects.
 */
public final class ChimeThreadInterceptor_Factory implements Factory {
  /**
   * Providers are kept rather than values, so each get() receives whatever instance the provider's
   * scope yields at that moment.
   */
  private final Provider<ChimeNotificationHandlerSelector> handlerSelectorProvider;
  private final Provider<ClientStreamz> clientStreamzProvider;
  private final Provider<Preferences> preferencesProvider;

  public ChimeThreadInterceptor_Factory(
      Provider<ChimeNotificationHandlerSelector> handlerSelectorProvider,
      Provider<ClientStreamz> clientStreamzProvider,
      Provider<Preferences> preferencesProvider) {
    this.handlerSelectorProvider = handlerSelectorProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the ChimeThreadInterceptor constructor: selector, streamz,
    // preferences.
    return new ChimeThreadInterceptor(
        handlerSelectorProvider.get(),
        clientStreamzProvider.get(),
        preferencesProvider.get());
  }
}
