package com.google.android.libraries.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database as a transaction body sees it, on the thread the transaction runs on. It is closed
 * when its transaction ends; a body must not keep it.
 */
public final class SyncSqliteDatabase {
  public final SQLiteDatabase db;
  /** Set when its transaction has ended. */
  public volatile boolean closed;

  public SyncSqliteDatabase(SQLiteDatabase db) {
    this.db = db;
  }

  /** Throws InterruptedException if the running thread was interrupted (clearing the flag). */
  public static void checkInterrupt() throws InterruptedException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
  }

  /** Ends this handle's use: its transaction is over. */
  public void close() {
    closed = true;
  }
}
