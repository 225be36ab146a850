package com.google.android.libraries.storage.sqlite;

import dagger.internal.Factory;

/** Makes the async SQLite library's AsyncSQLiteOpenHelper.Registry (a stand-in: the library is not in this program). */
public final class AsyncSQLiteOpenHelper_Registry_Factory implements Factory<AsyncSQLiteOpenHelper$Registry> {
  @Override
  public AsyncSQLiteOpenHelper$Registry get() {
    return new AsyncSQLiteOpenHelper$Registry();
  }
}
