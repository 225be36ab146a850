/*
 * Dagger factory that builds a RefreshNotificationPoster from six providers. Every get() returns a
 * new poster and reads five providers at that moment. The Chime sender provider is instead wrapped
 * with DoubleCheck.lazy, so the sender is created on first use and then cached within that poster.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.version.AppMetadata;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshNotificationPoster_Factory implements Factory<RefreshNotificationPoster> {
  private final Provider appContextProvider;
  private final Provider notificationChannelsProvider;
  private final Provider preferencesProvider;
  private final Provider appMetadataProvider;
  private final Provider chimeLocalNotificationSenderProvider;
  private final Provider clientStreamzProvider;

  public RefreshNotificationPoster_Factory(Provider appContextProvider, Provider notificationChannelsProvider, Provider preferencesProvider, Provider appMetadataProvider, Provider chimeLocalNotificationSenderProvider, Provider clientStreamzProvider) {
    this.appContextProvider = appContextProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
    this.preferencesProvider = preferencesProvider;
    this.appMetadataProvider = appMetadataProvider;
    this.chimeLocalNotificationSenderProvider = chimeLocalNotificationSenderProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public final RefreshNotificationPoster get() {
    return new RefreshNotificationPoster((Context)appContextProvider.get(), (NotificationChannels)notificationChannelsProvider.get(), (Preferences)preferencesProvider.get(), (AppMetadata)appMetadataProvider.get(), DoubleCheck.lazy(chimeLocalNotificationSenderProvider), (ClientStreamz)clientStreamzProvider.get());
  }
}
