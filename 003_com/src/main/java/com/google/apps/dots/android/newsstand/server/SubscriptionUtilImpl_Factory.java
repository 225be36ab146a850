/*
 * Builds SubscriptionUtilImpl objects for dependency injection from four stored providers. get()
 * resolves them one after another in field order, then builds the object from only the server
 * URIs, the mutation store and the preferences.
 */
package com.google.apps.dots.android.newsstand.server;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetPinnerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionUtilImpl_Factory implements Factory<SubscriptionUtilImpl> {
  private final Provider<ServerUris> serverUrisProvider;
  private final Provider<MutationStoreShim> mutationStoreProvider;
  /**
   * This field has a raw type, and get() casts it to MainGNewsModule_GetPinnerFactory, so a
   * provider of another class throws ClassCastException inside get().
   */
  private final Provider pinnerProvider;
  private final Provider<Preferences> prefsProvider;

  @Override
  public SubscriptionUtilImpl get() {
    // On every call the providers are asked in this order: server URIs, mutation store, pinner,
    // preferences.
    ServerUris serverUris = serverUrisProvider.get();
    MutationStoreShim mutationStore = mutationStoreProvider.get();
    // The pinner is still resolved even though the constructor no longer takes it.
    ((MainGNewsModule_GetPinnerFactory) pinnerProvider).get();
    Preferences prefs = prefsProvider.get();
    return new SubscriptionUtilImpl(serverUris,
        mutationStore,
        prefs);
  }

  public SubscriptionUtilImpl_Factory(Provider<ServerUris> serverUrisProvider,
      Provider<MutationStoreShim> mutationStoreProvider,
      Provider pinnerProvider,
      Provider<Preferences> prefsProvider) {
    this.serverUrisProvider = serverUrisProvider;
    this.mutationStoreProvider = mutationStoreProvider;
    this.pinnerProvider = pinnerProvider;
    this.prefsProvider = prefsProvider;
  }
}
