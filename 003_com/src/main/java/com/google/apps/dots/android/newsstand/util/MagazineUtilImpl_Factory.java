/*
 * Dagger factory that creates a new MagazineUtilImpl on each get, drawing the connectivity manager
 * and preferences from their providers.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetPinnerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagazineUtilImpl_Factory implements Factory {
  /**
   * Provider of the NSConnectivityManager that is passed first to the constructor.
   */
  private final Provider connectivityManagerProvider;
  private final Provider pinnerProvider;
  private final Provider preferencesProvider;

  public MagazineUtilImpl_Factory(Provider connectivityManagerProvider, Provider pinnerProvider, Provider preferencesProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.pinnerProvider = pinnerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    // Providers are asked in the order connectivity, pinner, preferences, and the casts assume
    // each provider yields the matching type.
    NSConnectivityManager nsConnectivityManager = (NSConnectivityManager) connectivityManagerProvider.get();
    ((MainGNewsModule_GetPinnerFactory) pinnerProvider).get();
    Preferences preferences = (Preferences) preferencesProvider.get();
    return new MagazineUtilImpl(nsConnectivityManager, preferences);
  }
}
