/*
 * Dagger factory that builds a new LocalBriefingHandler on each get(), taking the context,
 * preferences and stream counters from their providers at that moment. The home-intent factory
 * provider is instead wrapped with DoubleCheck.lazy, so each handler resolves it on first use and
 * reuses that one instance afterwards.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import android.content.Context;

import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalBriefingHandler_Factory implements Factory<LocalBriefingHandler> {
  private final Provider<Context> appContextProvider;

  private final Provider<HomeIntentBuilderBridge$Factory> homeIntentFactoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ClientStreamz> clientStreamzProvider;

  @Override
  public LocalBriefingHandler get() {
    return new LocalBriefingHandler(
        appContextProvider.get(),
        DoubleCheck.lazy(homeIntentFactoryProvider),
        preferencesProvider.get(),
        clientStreamzProvider.get());
  }

  public LocalBriefingHandler_Factory(
      Provider<Context> appContextProvider,
      Provider<HomeIntentBuilderBridge$Factory> homeIntentFactoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ClientStreamz> clientStreamzProvider) {
    this.appContextProvider = appContextProvider;
    this.homeIntentFactoryProvider = homeIntentFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

}
