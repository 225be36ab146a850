/*
 * Dagger Factory that creates a new NSNotificationsInteractor on every get() call. It pulls the
 * notifications client and the preference analytics from their providers and casts each one to the
 * constructor's parameter type.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSNotificationsInteractor_Factory implements Factory {
  private final javax.inject.Provider nsNotificationsClientProvider;
  private final Provider notificationPreferenceAnalyticsProvider;

  public NSNotificationsInteractor_Factory(
      javax.inject.Provider nsNotificationsClientProvider,
      Provider notificationPreferenceAnalyticsProvider) {
    this.nsNotificationsClientProvider = nsNotificationsClientProvider;
    this.notificationPreferenceAnalyticsProvider = notificationPreferenceAnalyticsProvider;
  }

  @Override
  public Object get() {
    // A null client from its provider fails the interactor's not-null check here.
    return new NSNotificationsInteractor((NSNotificationsClient) nsNotificationsClientProvider.get(), 
(NotificationPreferenceAnalytics) notificationPreferenceAnalyticsProvider.get());
  }
}
