package com.google.android.libraries.storage.sqlite;

import dagger.internal.Provider;

/**
 * Stand-in for the async SQLite library's database factory, which this program does not hold: it
 * keeps what its Dagger factory (AsyncSQLiteDatabaseFactory_Factory) hands it, so the app
 * component can be built. The databases opened through it (the growth kit's) are plain
 * SQLiteOpenHelpers over the context it keeps.
 */
public final class AsyncSQLiteDatabaseFactory {
  public final Provider contextProvider;
  final Provider executorProvider;
  final Provider registryProvider;

  public AsyncSQLiteDatabaseFactory(Provider contextProvider, Provider executorProvider, Provider registryProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.registryProvider = registryProvider;
  }
}
