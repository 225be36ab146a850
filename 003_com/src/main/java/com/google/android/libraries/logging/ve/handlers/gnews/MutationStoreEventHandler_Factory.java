package com.google.android.libraries.logging.ve.handlers.gnews;

import com.google.apps.dots.android.modules.analytics.semantic.logging.SemanticLoggingMutationBridge;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Makes the handler that sends semantic events through the mutation store, over the bridge and the
 * background executor the app component hands it; every get() makes a new handler.
 */
public final class MutationStoreEventHandler_Factory implements Factory<MutationStoreEventHandler> {
  private final Provider semanticLoggingMutationBridgeProvider;
  private final Provider provideBackgroundListeningExecutorServiceProvider;

  public MutationStoreEventHandler_Factory(Provider semanticLoggingMutationBridgeProvider, Provider provideBackgroundListeningExecutorServiceProvider) {
    this.semanticLoggingMutationBridgeProvider = semanticLoggingMutationBridgeProvider;
    this.provideBackgroundListeningExecutorServiceProvider = provideBackgroundListeningExecutorServiceProvider;
  }

  @Override
  public MutationStoreEventHandler get() {
    return new MutationStoreEventHandler(
        (SemanticLoggingMutationBridge) semanticLoggingMutationBridgeProvider.get(),
        (Executor) provideBackgroundListeningExecutorServiceProvider.get());
  }
}
