/*
 * Supplies the blocking executor after the decoration step. get() takes the executor from
 * executorProvider and the ExecutorDecorator from its own provider, then returns whatever decorate
 * gives back. That is the executor itself when no decoration is configured.
 */
package com.google.android.libraries.concurrent;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The concurrency library's decoration step of the blocking executor: the executor after the delegation step, decorated by the app's decorator.
 */
public final class AndroidExecutorDecorationModule_BlockingListeningScheduledExecutorServiceFactory implements Factory<ListeningScheduledExecutorService> {
  private final Provider executorProvider;
  private final Provider optionProvider;
  private final Provider executorDecoratorProvider;

  public AndroidExecutorDecorationModule_BlockingListeningScheduledExecutorServiceFactory(Provider executorProvider, Provider optionProvider, Provider executorDecoratorProvider) {
    this.executorProvider = executorProvider;
    this.optionProvider = optionProvider;
    this.executorDecoratorProvider = executorDecoratorProvider;
  }

  @Override
  public ListeningScheduledExecutorService get() {
    // Each call to get() asks both providers again and runs decorate again. The casts rely on the
    // providers yielding an ExecutorDecorator and a ListeningScheduledExecutorService.
    return ((ExecutorDecorator) executorDecoratorProvider.get()).decorate((ListeningScheduledExecutorService) executorProvider.get());
  }
}
