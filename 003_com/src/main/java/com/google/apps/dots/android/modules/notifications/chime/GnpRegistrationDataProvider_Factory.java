package com.google.apps.dots.android.modules.notifications.chime;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory for the Gnp registration data provider (the app's DotsGnpRegistrationDataProvider). */
public final class GnpRegistrationDataProvider_Factory implements Factory {
  private final Provider<Preferences> preferencesProvider;
  private final Provider<ChimeDevicePayloadProvider> chimeDevicePayloadProvider;

  public GnpRegistrationDataProvider_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<ChimeDevicePayloadProvider> chimeDevicePayloadProvider) {
    this.preferencesProvider = preferencesProvider;
    this.chimeDevicePayloadProvider = chimeDevicePayloadProvider;
  }

  /**
   * Builds a new provider on each call from the current provider values, in
   * constructor order.
   */
  @Override
  public Object get() {
    return new DotsGnpRegistrationDataProvider(
        preferencesProvider.get(),
        chimeDevicePayloadProvider.get());
  }
}
