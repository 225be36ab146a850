/*
 * Dagger factory that creates a new BadContentReporter on each get() call, drawing one value from
 * each of its three providers.
 */
package com.google.apps.dots.android.modules.feedback;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BadContentReporter_Factory implements Factory<BadContentReporter> {

  private final Provider<ServerUris> serverUrisProvider;
  private final Provider<NSClient> nsClientProvider;
  private final Provider<Preferences> preferencesProvider;

  public BadContentReporter_Factory(
      Provider<ServerUris> serverUrisProvider,
      Provider<NSClient> nsClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.serverUrisProvider = serverUrisProvider;
    this.nsClientProvider = nsClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BadContentReporter get() {
    // Providers are queried in the constructor's parameter order (serverUris, nsClient,
    // preferences). A null from any of them makes the BadContentReporter constructor throw
    // NullPointerException.
    return new BadContentReporter(serverUrisProvider.get(), nsClientProvider.get(),
        preferencesProvider.get());
  }
}
