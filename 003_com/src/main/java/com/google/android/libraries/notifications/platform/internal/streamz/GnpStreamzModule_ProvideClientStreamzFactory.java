/*
 * Dagger factory that builds a new ClientStreamz on each get(). It wires the metrics object to the
 * provided ScheduledExecutorService, a ClearcutStreamzLogger tagged STREAMZ_GNP_ANDROID, and the
 * application context.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.streamz.ClearcutStreamzLogger;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/** The notifications code's metrics, sent on the notifications background executor. */
public final class GnpStreamzModule_ProvideClientStreamzFactory implements Factory<ClientStreamz> {
  private final Provider contextProvider;
  private final Provider executorProvider;

  public GnpStreamzModule_ProvideClientStreamzFactory(Provider contextProvider, Provider executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ClientStreamz get() {
    Context context = (Context) contextProvider.get();
    // The provider values are cast on each call, so a provider that gives another type fails here
    // with ClassCastException. The application context is passed so the metrics object holds the
    // Application rather than the given context.
    return new ClientStreamz((ScheduledExecutorService) executorProvider.get(), new ClearcutStreamzLogger(context, "STREAMZ_GNP_ANDROID"), (Application) context.getApplicationContext());
  }
}
