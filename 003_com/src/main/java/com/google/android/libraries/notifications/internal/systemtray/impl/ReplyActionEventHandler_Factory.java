/*
 * Dagger factory for ReplyActionEventHandler. It builds a new handler on each get() from three
 * untyped providers.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the ReplyActionEventHandler over the tray manager, callback selector and logger the app component binds. */
public final class ReplyActionEventHandler_Factory implements Factory<ReplyActionEventHandler> {
  private final Provider systemTrayManagerImplProvider;
  private final Provider callbackSelectorImplProvider2Provider;
  private final Provider eventClearcutLoggerProvider;

  public ReplyActionEventHandler_Factory(Provider systemTrayManagerImplProvider, Provider callbackSelectorImplProvider2Provider, Provider eventClearcutLoggerProvider) {
    this.systemTrayManagerImplProvider = systemTrayManagerImplProvider;
    this.callbackSelectorImplProvider2Provider = callbackSelectorImplProvider2Provider;
    this.eventClearcutLoggerProvider = eventClearcutLoggerProvider;
  }

  @Override
  public ReplyActionEventHandler get() {
    // Each provider is read once per get() and cast to its constructor type. SystemTrayManager and
    // ChimeClearcutLogger accept any implementation, but the selector must be a
    // CallbackSelectorImpl or get() throws ClassCastException.
    return new ReplyActionEventHandler((SystemTrayManager) systemTrayManagerImplProvider.get(), (CallbackSelectorImpl) callbackSelectorImplProvider2Provider.get(), (ChimeClearcutLogger) eventClearcutLoggerProvider.get());
  }
}
