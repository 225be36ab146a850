/*
 * Builds a ChimePresenterImpl from seven injected providers each time get() is called. The system
 * tray manager, logger, thread state storage, clock and lock are resolved at once. The plugins and
 * interceptor selector are wrapped as Lazy, so they are resolved only when the presenter first
 * asks for them. Each provider result is cast to the constructor's parameter type.
 */
package com.google.android.libraries.notifications.internal.presenter.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.sync.Mutex;

public final class ChimePresenterImpl_Factory implements Factory {
  private final Provider systemTrayManagerProvider;

  private final Provider pluginsProvider;

  private final Provider systemTrayThreadInterceptorSelectorProvider;

  private final Provider loggerProvider;

  private final Provider threadStateStorageProvider;

  private final Provider clockProvider;

  private final Provider mutexProvider;

  public ChimePresenterImpl_Factory(Provider systemTrayManagerProvider,
      Provider pluginsProvider,
      Provider systemTrayThreadInterceptorSelectorProvider,
      Provider loggerProvider,
      Provider threadStateStorageProvider,
      Provider clockProvider, Provider mutexProvider) {
    this.systemTrayManagerProvider = systemTrayManagerProvider;
    this.pluginsProvider = pluginsProvider;
    this.systemTrayThreadInterceptorSelectorProvider = systemTrayThreadInterceptorSelectorProvider;
    this.loggerProvider = loggerProvider;
    this.threadStateStorageProvider = threadStateStorageProvider;
    this.clockProvider = clockProvider;
    this.mutexProvider = mutexProvider;
  }

  @Override
  public final Object get() {
    SystemTrayManager systemTrayManager = (SystemTrayManager) systemTrayManagerProvider.get();
    // DoubleCheck.lazy resolves pluginsProvider on the first Lazy.get() and keeps that value for
    // later calls on the same Lazy, so nothing is built here yet.
    Lazy plugins = DoubleCheck.lazy(pluginsProvider);
    Lazy systemTrayThreadInterceptorSelector = DoubleCheck.lazy(systemTrayThreadInterceptorSelectorProvider);
    ChimeClearcutLogger logger = (ChimeClearcutLogger) loggerProvider.get();
    PerGnpAccountProvider threadStateStorage = (PerGnpAccountProvider) threadStateStorageProvider.get();
    // The cast requires the clock binding to yield a SystemClockImpl. Any other clock type fails
    // here with ClassCastException.
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    // The lock is fetched anew on every get(). Two presenters share one lock only if mutexProvider
    // returns the same instance each time.
    Mutex systemTrayThreadProcessingLock = (Mutex) mutexProvider.get();
    return new ChimePresenterImpl(systemTrayManager, plugins, systemTrayThreadInterceptorSelector, logger, threadStateStorage, clock, systemTrayThreadProcessingLock);
  }
}
