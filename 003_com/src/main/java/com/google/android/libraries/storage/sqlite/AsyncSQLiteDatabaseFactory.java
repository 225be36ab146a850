package com.google.android.libraries.storage.sqlite;

import dagger.internal.Provider;

/**
 * The async SQLite library's database factory: it keeps what its Dagger factory
 * (AsyncSQLiteDatabaseFactory_Factory) hands it, the context, the background executor and the
 * registry of open helpers. The databases opened through it (the growth kit's) are SQLiteOpenHelpers
 * over the context it keeps.
 */
public final class AsyncSQLiteDatabaseFactory {
  public final Provider contextProvider;
  public final Provider executorProvider;
  final Provider registryProvider;

  public AsyncSQLiteDatabaseFactory(Provider contextProvider, Provider executorProvider, Provider registryProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.registryProvider = registryProvider;
  }
}
