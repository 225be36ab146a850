package com.google.apps.dots.android.newsstand;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.config.SystemTrayNotificationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the app's notifications config (MainGNewsModule.provideGnpConfig). The module's
 * own body is in no file, and the client id, API key and FCM sender id the back end knows the app by
 * are not in the tree: this stand-in config carries an empty client id and no API key or sender id.
 * The system tray settings are the ones the app's older notifications config (NSGunsConfig) gives:
 * the ic_notification icon and the app_name string (the app's generated R). The preferences the component hands are kept,
 * not asked (no file shows what the module reads from them).
 */
public final class MainGNewsModule_ProvideGnpConfigFactory implements Factory<GnpConfig> {
  private final Provider contextProvider;
  private final Provider preferencesProvider;

  public MainGNewsModule_ProvideGnpConfigFactory(Provider contextProvider, Provider preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final GnpConfig get() {
    return GnpConfig.builder()
        .setClientId("")
        .setSystemTrayNotificationConfig(
            SystemTrayNotificationConfig.builder()
                .setIconResourceId(R.drawable.ic_notification)
                .setAppNameResourceId(R.string.app_name)
                .build())
        .build();
  }
}
