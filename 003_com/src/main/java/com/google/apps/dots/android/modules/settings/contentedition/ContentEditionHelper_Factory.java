/*
 * Dagger factory that builds a new ContentEditionHelper on each get() call. Each call asks every
 * provider again, so whether dependencies are shared between helpers depends on the providers'
 * scopes, not on this class.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentEditionHelper_Factory implements Factory<ContentEditionHelper> {
  private final Provider<ServerUris> serverUrisProvider;

  private final Provider<AvailableEditionsStore> availableEditionsStoreProvider;

  private final Provider<Preferences> preferencesProvider;

  public ContentEditionHelper_Factory(
      Provider<ServerUris> serverUrisProvider,
      Provider<AvailableEditionsStore> availableEditionsStoreProvider,
      Provider<Preferences> preferencesProvider) {
    this.serverUrisProvider = serverUrisProvider;
    this.availableEditionsStoreProvider = availableEditionsStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ContentEditionHelper get() {
    // Arguments follow the ContentEditionHelper constructor order: server URIs, editions store,
    // then preferences.
    return new ContentEditionHelper(
            serverUrisProvider.get(), availableEditionsStoreProvider.get(), preferencesProvider.get());
  }
}
