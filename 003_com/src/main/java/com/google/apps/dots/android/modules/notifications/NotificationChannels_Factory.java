/*
 * Supplies a new NotificationChannels on each get call, reading the context from its provider at
 * that moment.
 */
package com.google.apps.dots.android.modules.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Makes the notification channels over the context and the config util's provider. */
public final class NotificationChannels_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider configUtilProvider;

  public NotificationChannels_Factory(Provider contextProvider, Provider configUtilProvider) {
    this.contextProvider = contextProvider;
    this.configUtilProvider = configUtilProvider;
  }

  @Override
  public final Object get() {
    // The config util is passed on as its provider and is not resolved here, so
    // NotificationChannels decides when to read it.
    return new NotificationChannels((Context) contextProvider.get(), configUtilProvider);
  }
}
