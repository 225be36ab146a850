/*
 * Dagger factory that creates a new ChimeDevicePayloadProvider on each get(), resolving
 * preferences and config from their providers at that moment; it keeps no instance of its own.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChimeDevicePayloadProvider_Factory implements Factory<ChimeDevicePayloadProvider> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ConfigUtil> configUtilProvider;

  public ChimeDevicePayloadProvider_Factory(Provider<Preferences> preferencesProvider,
      Provider<ConfigUtil> configUtilProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configUtilProvider = configUtilProvider;
  }

  @Override
  public final ChimeDevicePayloadProvider get() {
    // Providers are resolved on every call, so whether these dependencies are shared is up to the
    // providers.
    return new ChimeDevicePayloadProvider(preferencesProvider.get(), configUtilProvider.get());
  }
}
