package com.google.android.libraries.storage.sqlite;

/** Futures of database work run on the inner database's executors. */
public final class DatabaseFuture {
  /** Read by callers only to make sure this class is initialized. */
  public static int DatabaseFuture$ar$NoOp;

  private DatabaseFuture() {}
}
