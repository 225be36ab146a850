/*
 * Provides the back end URL as the serverUrl field of the injected GnpEnvironment, so the chosen
 * enum constant alone decides which server is used.
 */
package com.google.android.libraries.notifications.platform.internal.config;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the back end URL of the chosen environment. */
public final class GnpConfigModule_Companion_ProvideGnpServerUrlFactory implements Factory {
  private final Provider gnpEnvironmentProvider;
  private final Provider gnpConfigProvider;

  public GnpConfigModule_Companion_ProvideGnpServerUrlFactory(
      Provider gnpEnvironmentProvider, Provider gnpConfigProvider) {
    this.gnpEnvironmentProvider = gnpEnvironmentProvider;
    this.gnpConfigProvider = gnpConfigProvider;
  }

  @Override
  public String get() {
    // The cast requires the environment binding to yield a GnpEnvironment; any other type fails
    // here with a ClassCastException.
    return ((GnpEnvironment) gnpEnvironmentProvider.get()).serverUrl;
  }
}
