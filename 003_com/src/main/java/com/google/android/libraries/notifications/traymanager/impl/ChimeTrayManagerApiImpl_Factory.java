/*
 * Resolves its providers on every get() and builds a new ChimeTrayManagerApiImpl from them. It
 * holds eight raw providers, and get() passes seven of them in the constructor's order: system
 * tray manager, thread storage, account storage, receiver, clearcut logger, blocking context and
 * refresh handler. trayNotificationFinderProvider, which sits between the logger and the blocking
 * context, is skipped. Each value is cast from a raw provider, so a wrongly typed binding throws
 * ClassCastException only when get() runs.
 */
package com.google.android.libraries.notifications.traymanager.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.ChimeNotificationRefreshHandler;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Makes a new ChimeTrayManagerApiImpl on each get(). The tray notification finder is taken but not
 * handed on: the tray manager finds its notifications through the system tray manager.
 */
public final class ChimeTrayManagerApiImpl_Factory implements Factory<ChimeTrayManagerApiImpl> {
  private final Provider systemTrayManagerProvider;
  private final Provider chimeThreadStorageProvider;
  private final Provider gnpAccountStorageProvider;
  private final Provider chimeReceiverProvider;
  private final Provider chimeClearcutLoggerProvider;
  /**
   * Stored but never resolved, so its binding is never created by this factory.
   */
  private final Provider trayNotificationFinderProvider;
  private final Provider blockingContextProvider;
  private final Provider chimeNotificationRefreshHandlerProvider;

  public ChimeTrayManagerApiImpl_Factory(Provider systemTrayManagerProvider, Provider chimeThreadStorageProvider, Provider gnpAccountStorageProvider, Provider chimeReceiverProvider, Provider chimeClearcutLoggerProvider, Provider trayNotificationFinderProvider, Provider blockingContextProvider, Provider chimeNotificationRefreshHandlerProvider) {
    this.systemTrayManagerProvider = systemTrayManagerProvider;
    this.chimeThreadStorageProvider = chimeThreadStorageProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.chimeReceiverProvider = chimeReceiverProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
    this.trayNotificationFinderProvider = trayNotificationFinderProvider;
    this.blockingContextProvider = blockingContextProvider;
    this.chimeNotificationRefreshHandlerProvider = chimeNotificationRefreshHandlerProvider;
  }

  @Override
  public ChimeTrayManagerApiImpl get() {
    // The blocking context comes straight after the clearcut logger here; inserting the finder at
    // its provider's position would shift every later argument.
    return new ChimeTrayManagerApiImpl((SystemTrayManager) systemTrayManagerProvider.get(), (ChimeThreadStorage) chimeThreadStorageProvider.get(), (GnpAccountStorage) gnpAccountStorageProvider.get(), (ChimeReceiver) chimeReceiverProvider.get(), (ChimeClearcutLogger) chimeClearcutLoggerProvider.get(), (CoroutineContext) blockingContextProvider.get(), (ChimeNotificationRefreshHandler) chimeNotificationRefreshHandlerProvider.get());
  }
}
