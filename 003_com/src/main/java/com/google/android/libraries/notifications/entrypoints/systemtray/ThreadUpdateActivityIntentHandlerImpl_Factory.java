/*
 * Builds a ThreadUpdateActivityIntentHandlerImpl. The executor, thread storage, receiver and
 * plugin providers are wrapped in DoubleCheck.lazy, so each is resolved only when the handler
 * first asks for it and is then reused. Each get call also creates a new
 * GnpPhenotypeContextInitImpl and takes an account resolver from its factory right away.
 */
package com.google.android.libraries.notifications.entrypoints.systemtray;

import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver_Factory;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory for {@link ThreadUpdateActivityIntentHandlerImpl}. */
public final class ThreadUpdateActivityIntentHandlerImpl_Factory implements Factory {
  private final Provider gnpExecutorApiProvider;
  private final Provider chimeThreadStorageProvider;
  private final Provider chimeReceiverProvider;
  private final Provider pluginsProvider;
  private final Provider intentAccountResolverProvider;

  public ThreadUpdateActivityIntentHandlerImpl_Factory(Provider gnpExecutorApiProvider,
      Provider chimeThreadStorageProvider,
      Provider chimeReceiverProvider,
      Provider pluginsProvider,
      Provider intentAccountResolverProvider) {
    this.gnpExecutorApiProvider = gnpExecutorApiProvider;
    this.chimeThreadStorageProvider = chimeThreadStorageProvider;
    this.chimeReceiverProvider = chimeReceiverProvider;
    this.pluginsProvider = pluginsProvider;
    this.intentAccountResolverProvider = intentAccountResolverProvider;
  }

  @Override
  public final ThreadUpdateActivityIntentHandlerImpl get() {
    // Because only lazy wrappers are passed, building the handler does not call the four wrapped
    // providers. The resolver cast requires an IntentAccountResolver_Factory.
    return new ThreadUpdateActivityIntentHandlerImpl(DoubleCheck.lazy(gnpExecutorApiProvider), DoubleCheck.lazy(chimeThreadStorageProvider), DoubleCheck.lazy(chimeReceiverProvider), DoubleCheck.lazy(pluginsProvider), new GnpPhenotypeContextInitImpl(), ((IntentAccountResolver_Factory) intentAccountResolverProvider).get());
  }
}
