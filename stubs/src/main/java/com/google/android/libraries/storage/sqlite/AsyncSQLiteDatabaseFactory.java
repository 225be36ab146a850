package com.google.android.libraries.storage.sqlite;

import dagger.internal.Provider;

/**
 * Stand-in for the async SQLite library's AsyncSQLiteDatabaseFactory, which this program does not hold: it keeps what its
 * Dagger factory (AsyncSQLiteDatabaseFactory_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class AsyncSQLiteDatabaseFactory {
  final Provider provider;
  final Provider provider2;
  final Provider provider3;

  public AsyncSQLiteDatabaseFactory(Provider provider, Provider provider2, Provider provider3) {
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }
}
