/*
 * Builds a BlockingNotificationReceiver from five injected dependencies each time get() is called,
 * so every call yields a new receiver, while each dependency is shared or not according to its own
 * provider. The constructor only stores the providers and resolves nothing. get() pulls each
 * dependency, casts it to the concrete type the receiver's constructor takes, and passes them on
 * in the same order they were read.
 */
package com.google.android.libraries.notifications.internal.receiver.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class BlockingNotificationReceiver_Factory implements Factory {
  private final Provider presenterProvider;

  private final Provider clearcutLoggerProvider;

  private final Provider authUtilProvider;

  private final Provider clockProvider;

  private final Provider fitbitAuthDataProvider;

  public BlockingNotificationReceiver_Factory(Provider presenterProvider,
      Provider clearcutLoggerProvider,
      Provider authUtilProvider, Provider clockProvider,
      Provider fitbitAuthDataProvider) {
    this.presenterProvider = presenterProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.authUtilProvider = authUtilProvider;
    this.clockProvider = clockProvider;
    this.fitbitAuthDataProvider = fitbitAuthDataProvider;
  }

  /**
   * A provider that returns an object of another type makes the matching cast throw
   * ClassCastException here, not later inside the receiver.
   */
  @Override
  public final Object get() {
    ChimePresenter presenter = (ChimePresenter) presenterProvider.get();
    ChimeClearcutLogger clearcutLogger = (ChimeClearcutLogger) clearcutLoggerProvider.get();
    GnpAuthManager authUtil = (GnpAuthManager) authUtilProvider.get();
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    // The optional is bound as a fixed instance, so it is read straight from the factory.
    Optional fitbitAuthData = (Optional) ((InstanceFactory) fitbitAuthDataProvider).instance;
    return new BlockingNotificationReceiver(presenter, clearcutLogger, authUtil, clock, fitbitAuthData);
  }
}
