package com.google.android.libraries.logging.ve.handlers.gnews;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the visual-element logging library's MutationStoreEventHandler (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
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
    return new MutationStoreEventHandler();
  }
}
