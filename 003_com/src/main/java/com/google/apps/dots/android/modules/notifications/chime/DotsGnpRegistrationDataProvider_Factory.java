/*
 * Dagger factory that creates a new DotsGnpRegistrationDataProvider on each get(), from the
 * preferences and device-payload providers.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for creating DotsGnpRegistrationDataProvider objects.
 */
public final class DotsGnpRegistrationDataProvider_Factory implements Factory {
  private final Provider<Preferences> preferencesProvider;
  /**
   * Despite its name, this field holds a Provider, and get() is called on it for every
   * construction.
   */
  private final Provider<ChimeDevicePayloadProvider> chimeDevicePayloadProvider;

  public DotsGnpRegistrationDataProvider_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<ChimeDevicePayloadProvider> chimeDevicePayloadProvider) {
    this.preferencesProvider = preferencesProvider;
    this.chimeDevicePayloadProvider = chimeDevicePayloadProvider;
  }

  @Override
  public Object get() {
    // Argument order follows the constructor: preferences first, then the device payload provider.
    return new DotsGnpRegistrationDataProvider(
        preferencesProvider.get(),
        chimeDevicePayloadProvider.get());
  }
}
