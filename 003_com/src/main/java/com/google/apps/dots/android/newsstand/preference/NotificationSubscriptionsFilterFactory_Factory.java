/*
 * Dagger factory whose get() asks all four providers for their values in declaration order and
 * then returns a new NotificationSubscriptionsFilterFactory, which takes none of those values. The
 * constructor stores each provider exactly as given.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetNSStoreUrisFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSubscriptionsFilterFactory_Factory implements Factory<NotificationSubscriptionsFilterFactory> {
  /**
   * Stored as a raw Provider, but get() casts it to MainGNewsModule_GetNSStoreUrisFactory, so any
   * other Provider type fails with ClassCastException on the first get().
   */
  private final Provider nsStoreUrisProvider;

  private final Provider<ServerUris> serverUrisProvider;

  private final Provider<UriEventNotifier> eventNotifierProvider;

  private final Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider;

  public NotificationSubscriptionsFilterFactory_Factory(Provider nsStoreUrisProvider,
      Provider<ServerUris> serverUrisProvider, Provider<UriEventNotifier> eventNotifierProvider,
      Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider) {
    this.nsStoreUrisProvider = nsStoreUrisProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
  }

  /**
   * Every provider is called before construction, so an exception from any of them ends get() and
   * no instance is returned.
   */
  @Override
  public NotificationSubscriptionsFilterFactory get() {
    ((MainGNewsModule_GetNSStoreUrisFactory) nsStoreUrisProvider).get();
    serverUrisProvider.get();
    eventNotifierProvider.get();
    pushMessageActionDirectorProvider.get();
    return new NotificationSubscriptionsFilterFactory();
  }
}
