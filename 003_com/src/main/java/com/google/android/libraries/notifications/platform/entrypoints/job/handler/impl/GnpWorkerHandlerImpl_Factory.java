package com.google.android.libraries.notifications.platform.entrypoints.job.handler.impl;

import android.content.Context;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;

/**
 * Builds the worker handler on every get() over the GnpSdk's jobs by key. The clearcut logger and
 * its event factory are taken as the component hands them; the handler logs no clearcut events.
 */
public final class GnpWorkerHandlerImpl_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider gnpJobsProvider;
  private final Provider clientStreamzProvider;
  private final Provider gnpClearcutLoggerProvider;
  private final Provider gnpLogEventFactoryProvider;
  private final Provider lightweightContextProvider;

  public GnpWorkerHandlerImpl_Factory(
      Provider contextProvider,
      Provider gnpJobsProvider,
      Provider clientStreamzProvider,
      Provider gnpClearcutLoggerProvider,
      Provider gnpLogEventFactoryProvider,
      Provider lightweightContextProvider) {
    this.contextProvider = contextProvider;
    this.gnpJobsProvider = gnpJobsProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.gnpClearcutLoggerProvider = gnpClearcutLoggerProvider;
    this.gnpLogEventFactoryProvider = gnpLogEventFactoryProvider;
    this.lightweightContextProvider = lightweightContextProvider;
  }

  @Override
  public final GnpWorkerHandlerImpl get() {
    return new GnpWorkerHandlerImpl(
        (Context) contextProvider.get(),
        (Map) gnpJobsProvider.get(),
        (ClientStreamz) clientStreamzProvider.get(),
        (CoroutineContext) lightweightContextProvider.get());
  }
}
