/*
 * Builds a GnpExecutorApiImpl for dependency injection. Each get() call gathers a Context, an
 * ExecutorService and a ScheduledExecutorService from the three providers stored at construction
 * and passes them, in that order, to a new instance.
 */
package com.google.android.libraries.notifications.platform.executor.impl;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class GnpExecutorApiImpl_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider executorServiceProvider;
  private final Provider scheduledExecutorServiceProvider;

  public GnpExecutorApiImpl_Factory(Provider contextProvider, Provider executorServiceProvider, Provider scheduledExecutorServiceProvider) {
    this.contextProvider = contextProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
  }

  @Override
  public final Object get() {
    // The context provider must be an ApplicationContextModule_ProvideContextFactory, or this cast
    // throws ClassCastException. The two executor providers may be any Provider, since only the
    // objects they return are cast.
    ApplicationContextModule_ProvideContextFactory applicationContextModule_ProvideContextFactory = (ApplicationContextModule_ProvideContextFactory) contextProvider;
    Context context = applicationContextModule_ProvideContextFactory.get();
    return new GnpExecutorApiImpl(context, (ExecutorService) executorServiceProvider.get(), (ScheduledExecutorService) scheduledExecutorServiceProvider.get());
  }
}
