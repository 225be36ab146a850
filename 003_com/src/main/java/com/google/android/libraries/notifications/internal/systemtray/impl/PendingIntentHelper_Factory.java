/*
 * Dagger factory for PendingIntentHelper. It holds three untyped providers, and on each get() it
 * reads one value from each and casts it to the matching constructor parameter.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import android.content.Context;

import com.google.android.libraries.notifications.internal.proxy.CallbackSelector;
import com.google.android.libraries.notifications.platform.config.GnpConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new PendingIntentHelper on each get() from what its providers give. */
public final class PendingIntentHelper_Factory implements Factory<PendingIntentHelper> {
  private final Provider contextProvider;
  private final Provider gnpConfigProvider;
  private final Provider notificationEventHandlerSelectorProvider;

  public PendingIntentHelper_Factory(Provider contextProvider, Provider gnpConfigProvider, Provider notificationEventHandlerSelectorProvider) {
    this.contextProvider = contextProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.notificationEventHandlerSelectorProvider = notificationEventHandlerSelectorProvider;
  }

  @Override
  public PendingIntentHelper get() {
    // The providers are read in constructor order. A provider that yields the wrong type fails
    // here with ClassCastException, not when the factory is built.
    return new PendingIntentHelper((Context) contextProvider.get(), (GnpConfig) gnpConfigProvider.get(), (CallbackSelector) notificationEventHandlerSelectorProvider.get());
  }
}
