/*
 * Closes a resource, then returns the value of a future that must already be complete. Closing
 * comes first, so it still happens when getDone then throws, as it does for a failed or unfinished
 * future.
 */
package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

@SuppressWarnings("unchecked")
public final class CloseAndGetDoneCallable implements Callable {

  public final Closeable closeable;
  public final ListenableFuture future;

  public CloseAndGetDoneCallable(Closeable closeable, ListenableFuture future) {
    this.closeable = closeable;
    this.future = future;
  }

  @Override
  public final Object call() throws IOException, ExecutionException {
    closeable.close();
    return Futures.getDone(future);
  }
}
