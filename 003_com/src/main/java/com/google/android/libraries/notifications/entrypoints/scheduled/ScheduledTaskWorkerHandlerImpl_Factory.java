/*
 * Builds a ScheduledTaskWorkerHandlerImpl from four providers that the constructor stores. On each
 * get call it first asks the context provider for a value. It then reads the task set, Clearcut
 * logger and streamz providers, in that order, to get the constructor arguments.
 */
package com.google.android.libraries.notifications.entrypoints.scheduled;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

public final class ScheduledTaskWorkerHandlerImpl_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider taskSetProvider;
  private final Provider chimeClearcutLoggerProvider;
  private final Provider clientStreamzProvider;

  public ScheduledTaskWorkerHandlerImpl_Factory(Provider contextProvider,
      Provider taskSetProvider,
      Provider chimeClearcutLoggerProvider,
      Provider clientStreamzProvider) {
    this.contextProvider = contextProvider;
    this.taskSetProvider = taskSetProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public final Object get() {
    // The context is requested but not passed on to the handler.
    ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    // The task set provider must be a SetFactory and the context provider an
    // ApplicationContextModule_ProvideContextFactory, or these casts throw ClassCastException.
    return new ScheduledTaskWorkerHandlerImpl(((SetFactory) taskSetProvider).get(), (ChimeClearcutLogger) chimeClearcutLoggerProvider.get(), (ClientStreamz) clientStreamzProvider.get());
  }
}
