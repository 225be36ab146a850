/*
 * Builds the shared scheduler. A ScheduledThreadPoolExecutor subclass creates plain threads named
 * "Scheduler" and drops cancelled tasks. It is made listening, passed through the injected
 * ExecutorDecorator and checked for null before it is returned.
 */
package com.google.android.libraries.concurrent;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AndroidExecutorsModule_ProvideSchedulerFactory implements Factory {
  private final Provider executorDecoratorProvider;

  public AndroidExecutorsModule_ProvideSchedulerFactory(
      Provider executorDecoratorProvider) {

    this.executorDecoratorProvider = executorDecoratorProvider;
  }

  @Override
  public final Object get() {
    ExecutorDecorator executorDecorator = ((ExecutorDecorator_Factory) executorDecoratorProvider).get();
    ScheduledThreadPoolExecutor executor = new AndroidExecutorsModule$1(AndroidExecutorsModule.withName("Scheduler",
        Thread::new));
    // Cancelled tasks leave the work queue at once instead of staying until their delay ends.
    executor.setRemoveOnCancelPolicy(true);
    ListeningScheduledExecutorService scheduler = executorDecorator.decorate(MoreExecutors.listeningDecorator(executor));
    // Throws if the decorator returned null, so callers never receive a null scheduler.
    return Preconditions.checkNotNullFromProvides(scheduler);
  }
}
