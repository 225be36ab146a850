/*
 * Dagger factory that builds a new GnpJobChimeWrapperFactory on every get() call, resolving each
 * of the six providers at that moment. The providers are raw, so each value is cast to the
 * parameter type, and a binding of the wrong type fails with ClassCastException only when get()
 * runs. The cast order must match the constructor's parameter order; swapping the two
 * CoroutineContext providers would compile but give the wrappers their background and blocking
 * contexts the wrong way round.
 */
package com.google.android.libraries.notifications.scheduled.impl;

import android.content.Context;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;

/** Dagger factory of {@link GnpJobChimeWrapperFactory}. */
public final class GnpJobChimeWrapperFactory_Factory implements Factory<GnpJobChimeWrapperFactory> {
  private final Provider contextProvider;
  private final Provider backgroundContextProvider;
  private final Provider blockingContextProvider;
  private final Provider chimeClearcutLoggerProvider;
  private final Provider gnpPhenotypeContextInitProvider;
  private final Provider clientStreamzProvider;

  /**
   * Keeps the providers unresolved, so nothing is created until get() is called.
   */
  public GnpJobChimeWrapperFactory_Factory(
      Provider contextProvider,
      Provider backgroundContextProvider,
      Provider blockingContextProvider,
      Provider chimeClearcutLoggerProvider,
      Provider gnpPhenotypeContextInitProvider,
      Provider clientStreamzProvider) {
    this.contextProvider = contextProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.blockingContextProvider = blockingContextProvider;
    this.chimeClearcutLoggerProvider = chimeClearcutLoggerProvider;
    this.gnpPhenotypeContextInitProvider = gnpPhenotypeContextInitProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public GnpJobChimeWrapperFactory get() {
    return new GnpJobChimeWrapperFactory(
        (Context) contextProvider.get(),
        (CoroutineContext) backgroundContextProvider.get(),
        (CoroutineContext) blockingContextProvider.get(),
        (ChimeClearcutLogger) chimeClearcutLoggerProvider.get(),
        (GnpPhenotypeContextInit) gnpPhenotypeContextInitProvider.get(),
        (ClientStreamz) clientStreamzProvider.get());
  }
}
