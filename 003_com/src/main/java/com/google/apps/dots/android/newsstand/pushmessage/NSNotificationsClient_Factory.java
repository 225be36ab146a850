/*
 * Dagger Factory that creates a new NSNotificationsClient on every get() call from four providers.
 * Each provided object is cast to the matching constructor parameter type. The provider order in
 * this constructor mirrors the client constructor's argument order.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.http.NSClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSNotificationsClient_Factory implements Factory {
  private final javax.inject.Provider nsClientProvider;
  private final javax.inject.Provider mutationStoreProvider;
  private final javax.inject.Provider experimentsUtilProvider;
  private final javax.inject.Provider serverUrisProvider;

  public NSNotificationsClient_Factory(
      javax.inject.Provider nsClientProvider,
      javax.inject.Provider mutationStoreProvider,
      javax.inject.Provider experimentsUtilProvider,
      javax.inject.Provider serverUrisProvider) {
    this.nsClientProvider = nsClientProvider;
    this.mutationStoreProvider = mutationStoreProvider;
    this.experimentsUtilProvider = experimentsUtilProvider;
    this.serverUrisProvider = serverUrisProvider;
  }

  @Override
  public Object get() {
    // A provider returning the wrong type fails here with ClassCastException; a null client or
    // experiments value fails the client's own not-null checks.
    return new NSNotificationsClient((NSClient) nsClientProvider.get(), 
(MutationStoreShim) mutationStoreProvider.get(), 
(ExperimentsUtil) experimentsUtilProvider.get(), 
(ServerUris) serverUrisProvider.get());
  }
}
