package com.google.android.libraries.storage.sqlite;

import dagger.internal.Factory;

/** Makes the async SQLite library's AsyncSQLiteOpenHelper.Registry (one per component). */
public final class AsyncSQLiteOpenHelper_Registry_Factory implements Factory<AsyncSQLiteOpenHelper$Registry> {
  @Override
  public AsyncSQLiteOpenHelper$Registry get() {
    return new AsyncSQLiteOpenHelper$Registry();
  }
}
