/*
 * A Dagger factory that builds a ClientStreamz from an executor, an application context and a
 * StreamzLogger, then sets the transport's maxEventCount from the Streamz flag's
 * flushCountersIncrementCount. Each get() constructs a new ClientStreamz, but the listener it
 * configures may be the one already held by the shared metric factory, so every call rewrites that
 * listener's limit and logger.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.streamz;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.streamz.StreamzLogger;
import com.google.android.libraries.streamz.StreamzTransportCoordinator;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import googledata.experiments.mobile.growthkit_android.features.Streamz;

import javax.inject.Provider;

public final class StreamzCommonModule_ProvideClientStreamzFactory implements Factory<ClientStreamz> {
  /**
   * Asked for a logger on every get(), so the provider's scoping decides whether ClientStreamz
   * instances share one.
   */
  private final Provider<StreamzLogger> streamzLoggerProvider;

  private final Provider<ListeningScheduledExecutorService> executorProvider;

  private final Provider<Context> contextProvider;

  public StreamzCommonModule_ProvideClientStreamzFactory(
      Provider<StreamzLogger> streamzLoggerProvider,
      Provider<ListeningScheduledExecutorService> executorProvider,
      Provider<Context> contextProvider) {
    this.streamzLoggerProvider = streamzLoggerProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientStreamz get() {
    ListeningScheduledExecutorService executor = executorProvider.get();
    // The cast requires the context provider to be Hilt's application context factory, and the
    // returned Context must be an Application for the cast below.
    Context appContext = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    StreamzLogger streamzLogger = streamzLoggerProvider.get();
    // The constructor has already reused or created the listener by this point, so the limit below
    // is set on whichever one it ended up with.
    ClientStreamz clientStreamz = new ClientStreamz(executor, streamzLogger, (Application) appContext);
    // The transport's event count limit comes from the Streamz flag.
    ((StreamzTransportCoordinator) clientStreamz.incrementListener).maxEventCount =
        Streamz.INSTANCE.get().flushCountersIncrementCount();
    // Returned only after the limit is set on its listener.
    return clientStreamz;
  }
}
