package com.google.android.libraries.storage.sqlite;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

/** Database work as a task: run it on an executor, then its future gives the work's result. */
public final class DatabaseFuture$InternalDatabaseFuture16 extends ListenableFutureTask {
  public DatabaseFuture$InternalDatabaseFuture16(Callable callable) {
    super(callable);
  }
}
