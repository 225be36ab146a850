/*
 * Dagger factory that builds a new ChimeLocalNotificationSender on each get(). Resources,
 * preferences and stream counters are resolved right away, while the notifications provider is
 * wrapped in DoubleCheck.lazy, so that component is created only on first use and then cached.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.content.res.Resources;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChimeLocalNotificationSender_Factory implements Factory<ChimeLocalNotificationSender> {
  // Raw provider for the lazily used notifications component; get() never calls it, it only wraps
  // it.
  private final Provider chimeLocalNotificationsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ClientStreamz> clientStreamzProvider;

  public ChimeLocalNotificationSender_Factory(
      Provider chimeLocalNotificationsProvider,
      Provider<Resources> resourcesProvider, Provider<Preferences> preferencesProvider,
      Provider<ClientStreamz> clientStreamzProvider) {
    this.chimeLocalNotificationsProvider = chimeLocalNotificationsProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public final ChimeLocalNotificationSender get() {
    // Each call creates a new sender and a new Lazy, so the cached component belongs to one sender
    // and is not shared across get() calls.
    return new ChimeLocalNotificationSender(DoubleCheck.lazy(chimeLocalNotificationsProvider), resourcesProvider.get(), preferencesProvider.get(), clientStreamzProvider.get());
  }
}
