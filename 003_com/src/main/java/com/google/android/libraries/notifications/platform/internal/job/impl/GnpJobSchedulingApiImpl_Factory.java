/*
 * Builds a new GnpJobSchedulingApiImpl on each get() from four providers. They supply the context,
 * the coroutine context that schedule and cancel run in, the worker class that every work request
 * names, and the client streamz.
 */
package com.google.android.libraries.notifications.platform.internal.job.impl;

import android.content.Context;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;

/** Builds the job scheduling API on every get(), with the GnpSdk's worker class. */
public final class GnpJobSchedulingApiImpl_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider lightweightContextProvider;
  /**
   * Its value is cast to a raw Class, so the worker type is not checked here; the scheduler uses
   * this class for every request it builds.
   */
  private final Provider gnpWorkerClassProvider;
  private final Provider clientStreamzProvider;

  public GnpJobSchedulingApiImpl_Factory(
      Provider contextProvider,
      Provider lightweightContextProvider,
      Provider gnpWorkerClassProvider,
      Provider clientStreamzProvider) {
    this.contextProvider = contextProvider;
    this.lightweightContextProvider = lightweightContextProvider;
    this.gnpWorkerClassProvider = gnpWorkerClassProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public final GnpJobSchedulingApiImpl get() {
    // Arguments are cast and passed in the order the constructor takes them.
    return new GnpJobSchedulingApiImpl(
        (Context) contextProvider.get(),
        (CoroutineContext) lightweightContextProvider.get(),
        (Class) gnpWorkerClassProvider.get(),
        (ClientStreamz) clientStreamzProvider.get());
  }
}
