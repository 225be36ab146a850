/*
 * Builds MyMagazinesRefreshUtil objects for dependency injection. The constructor stores five
 * providers. Each get() call asks every provider for a value and passes the values to the
 * MyMagazinesRefreshUtil constructor in a fixed order.
 */
package com.google.apps.dots.android.newsstand.server;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetNSStoreUrisFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMagazinesRefreshUtil_Factory implements Factory<MyMagazinesRefreshUtil> {
  private final Provider<ServerUris> serverUrisProvider;
  /**
   * This field has a raw type, and get() casts it to MainGNewsModule_GetNSStoreUrisFactory, so a
   * provider of any other class fails with ClassCastException when get() runs, not when the
   * factory is built.
   */
  private final Provider nsStoreUrisProvider;
  private final Provider<MutationStoreShim> mutationStoreProvider;
  private final Provider<Preferences> prefsProvider;
  private final Provider<UriEventNotifier> eventNotifierProvider;

  @Override
  public final MyMagazinesRefreshUtil get() {
    // The arguments go in this order: server URIs, store URIs, mutation store, preferences, event
    // notifier. All five are resolved again on every call.
    return new MyMagazinesRefreshUtil(this.serverUrisProvider.get(),
     ((MainGNewsModule_GetNSStoreUrisFactory) this.nsStoreUrisProvider)
      .get(), this.mutationStoreProvider
      .get(), this.prefsProvider.get(),
       this.eventNotifierProvider.get());
  }

  public MyMagazinesRefreshUtil_Factory(Provider<ServerUris> serverUrisProvider,
       Provider nsStoreUrisProvider,
        Provider<MutationStoreShim> mutationStoreProvider,
       Provider<Preferences> prefsProvider,
       Provider<UriEventNotifier> eventNotifierProvider) {
    this.serverUrisProvider = serverUrisProvider;
    this.nsStoreUrisProvider = nsStoreUrisProvider;
    this.mutationStoreProvider = mutationStoreProvider;
    this.prefsProvider = prefsProvider;
    this.eventNotifierProvider = eventNotifierProvider;
  }
}
