package com.google.android.libraries.storage.sqlite;

/** The one instance of the factory (see the factory). */
public final class AsyncSQLiteOpenHelper_Registry_Factory$InstanceHolder {
  public static final AsyncSQLiteOpenHelper_Registry_Factory INSTANCE = new AsyncSQLiteOpenHelper_Registry_Factory();
}
