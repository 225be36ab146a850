/*
 * Dagger factory that creates a new NotificationEventSender on every get(). It asks its provider
 * for the PushMessageActionDirector at that moment rather than when the factory is constructed.
 */
package com.google.apps.dots.android.newsstand.notifications;

import com.google.apps.dots.android.newsstand.pushmessage.PushMessageActionDirector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationEventSender_Factory implements Factory<NotificationEventSender> {
  // Kept as a provider so the director is resolved once per get() call.
  private final Provider<PushMessageActionDirector> pushMessageActionDirectorProvider;

  public NotificationEventSender_Factory(
      Provider<PushMessageActionDirector> pushMessageActionDirectorProvider) {
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
  }

  @Override
  public final NotificationEventSender get() {
    return new NotificationEventSender(pushMessageActionDirectorProvider.get());
  }
}
