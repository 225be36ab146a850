/*
 * Supplies a new TrayNotificationFinderImpl on each get(), built from the application context. The
 * context provider must be the concrete ApplicationContextModule_ProvideContextFactory, or the
 * cast throws ClassCastException.
 */
package com.google.android.libraries.notifications.internal.systemtray.management.impl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrayNotificationFinderImpl_Factory implements Factory {
  private final Provider contextProvider;

  public TrayNotificationFinderImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TrayNotificationFinderImpl get() {
    return new TrayNotificationFinderImpl(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
  }
}
