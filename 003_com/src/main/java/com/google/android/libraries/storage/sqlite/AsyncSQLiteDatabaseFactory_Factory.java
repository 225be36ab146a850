/*
 * This Dagger factory builds a new AsyncSQLiteDatabaseFactory on each get call.
 */
package com.google.android.libraries.storage.sqlite;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AsyncSQLiteDatabaseFactory_Factory implements Factory<AsyncSQLiteDatabaseFactory> {
  private final Provider contextProvider;

  private final Provider scheduledBackgroundExecutorProvider;

  private final Provider registryProvider;

  public AsyncSQLiteDatabaseFactory_Factory(Provider contextProvider,
      Provider scheduledBackgroundExecutorProvider,
      Provider registryProvider) {
    this.contextProvider = contextProvider;
    this.scheduledBackgroundExecutorProvider = scheduledBackgroundExecutorProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public AsyncSQLiteDatabaseFactory get() {
    // The providers themselves are passed on, not their values, so no context, executor or
    // registry is fetched at this point.
    return new AsyncSQLiteDatabaseFactory(contextProvider, scheduledBackgroundExecutorProvider, registryProvider);
  }
}
