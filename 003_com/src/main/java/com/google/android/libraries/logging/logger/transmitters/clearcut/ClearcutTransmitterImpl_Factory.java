/*
 * Dagger factory that builds a new ClearcutTransmitterImpl on each get, resolving the context and
 * the executor immediately.
 */
package com.google.android.libraries.logging.logger.transmitters.clearcut;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearcutTransmitterImpl_Factory implements Factory<ClearcutTransmitterImpl> {

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> requireCheckboxProvider;

  private final Provider<ListeningExecutorService> executorProvider;

  public ClearcutTransmitterImpl_Factory(Provider<Context> contextProvider, Provider<Boolean> requireCheckboxProvider, Provider<ListeningExecutorService> executorProvider) {
    this.contextProvider = contextProvider;
    this.requireCheckboxProvider = requireCheckboxProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ClearcutTransmitterImpl get() {
    // The checkbox provider is passed unresolved, so the transmitter reads the current value on
    // every transmit rather than a snapshot taken here.
    return new ClearcutTransmitterImpl(contextProvider.get(), requireCheckboxProvider, executorProvider.get());
  }
}
