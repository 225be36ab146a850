/*
 * Dagger factory that creates a new OnboardingFlowHelper on every get() call, fetching a
 * Preferences and an NSConnectivityManager from their providers at that moment rather than when
 * the factory is built, so each call yields a distinct instance.
 */
package com.google.apps.dots.android.modules.onboard;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingFlowHelper_Factory implements Factory<OnboardingFlowHelper> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  public OnboardingFlowHelper_Factory(Provider<Preferences> preferencesProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public OnboardingFlowHelper get() {
    return new OnboardingFlowHelper(preferencesProvider.get(), connectivityManagerProvider.get());
  }

}
