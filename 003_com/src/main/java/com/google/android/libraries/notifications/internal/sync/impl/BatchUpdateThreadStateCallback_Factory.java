/*
 * Builds a BatchUpdateThreadStateCallback from two providers, one for the system tray manager and
 * one for the clearcut logger, which are held from construction until get() is called.
 */
package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatchUpdateThreadStateCallback_Factory implements Factory {
  private final Provider<SystemTrayManager> systemTrayManagerProvider;
  private final Provider<ChimeClearcutLogger> clearcutLoggerProvider;

  public BatchUpdateThreadStateCallback_Factory(Provider<SystemTrayManager> systemTrayManagerProvider,
      Provider<ChimeClearcutLogger> clearcutLoggerProvider) {
    this.systemTrayManagerProvider = systemTrayManagerProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
  }

  @Override
  public final Object get() {
    // Each call queries both providers again and constructs a new callback, passing the tray
    // manager first and the logger second.
    return new BatchUpdateThreadStateCallback(systemTrayManagerProvider.get(), clearcutLoggerProvider.get());
  }
}
