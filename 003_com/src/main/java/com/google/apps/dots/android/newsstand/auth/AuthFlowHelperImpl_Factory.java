/*
 * Dagger factory that builds a new AuthFlowHelperImpl on each get call, taking the application
 * context, preferences and the Chime registration initiator from their providers.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.content.Context;

import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthFlowHelperImpl_Factory implements Factory<AuthFlowHelperImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ChimeRegistrationInitiator> chimeRegistrationInitiatorProvider;

  public AuthFlowHelperImpl_Factory(
      Provider<Context> appContextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ChimeRegistrationInitiator> chimeRegistrationInitiatorProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.chimeRegistrationInitiatorProvider = chimeRegistrationInitiatorProvider;
  }

  /**
   * Queries every provider again per call, so helpers from separate calls share no listeners,
   * futures or status, since each constructs its own.
   */
  @Override
  public AuthFlowHelperImpl get() {
    return new AuthFlowHelperImpl(
        appContextProvider.get(),
        preferencesProvider.get(),
        chimeRegistrationInitiatorProvider.get());
  }
}
