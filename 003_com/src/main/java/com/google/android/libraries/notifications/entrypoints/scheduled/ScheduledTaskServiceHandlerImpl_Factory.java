/*
 * Builds a ScheduledTaskServiceHandlerImpl from five injected providers. The constructor only
 * stores them. Each get call asks every provider for a value once and passes the values to the
 * handler in the stored order: context, task set, executor, Clearcut logger, streamz client.
 */
package com.google.android.libraries.notifications.entrypoints.scheduled;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

public final class ScheduledTaskServiceHandlerImpl_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider taskSetProvider;
  private final Provider gnpExecutorApiProvider;
  private final Provider chimeClearcutLoggerProvider;
  private final Provider clientStreamzProvider;

  public ScheduledTaskServiceHandlerImpl_Factory(Provider contextProvider,
      Provider taskSetProvider,
      Provider gnpExecutorApiProvider,
      Provider chimeClearcutLoggerProvider,
      Provider clientStreamzProvider) {
    this.contextProvider = contextProvider;
    this.taskSetProvider = taskSetProvider;
    this.gnpExecutorApiProvider = gnpExecutorApiProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public final Object get() {
    // The context and task set providers are cast to their concrete factory classes, so any other
    // Provider implementation fails with ClassCastException only when get runs, not when the
    // factory is built.
    return new ScheduledTaskServiceHandlerImpl(((ApplicationContextModule_ProvideContextFactory) contextProvider).get(), ((SetFactory) taskSetProvider).get(), (GnpExecutorApi) gnpExecutorApiProvider.get(), (ChimeClearcutLogger) chimeClearcutLoggerProvider.get(), (ClientStreamz) clientStreamzProvider.get());
  }
}
