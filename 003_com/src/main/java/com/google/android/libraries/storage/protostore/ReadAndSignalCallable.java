/*
 * Runs one locked read-modify-write pass over the store's file as a chain of futures. The data is
 * read, the caller's update function runs on it, and BroadcastIfChangedFunction then compares the
 * two values and broadcasts. The lock resource is handed to closeWhenComplete together with the
 * final future.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.common.ReleasableResource;
import com.google.android.libraries.storage.file.openers.LockFileOpener;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Reads the data under a file lock, applies the update and broadcasts the result if it changed. */
public final class ReadAndSignalCallable implements AsyncCallable {
  public final SignallingProtoDataStore store;
  public final AsyncFunction function;
  public final Executor executor;

  public ReadAndSignalCallable(
      SignallingProtoDataStore store, AsyncFunction function, Executor executor) {
    this.store = store;
    this.function = function;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture call() throws IOException, ExecutionException {
    // The file location future must already be done, because getDone throws otherwise.
    Uri dataPath = Futures.getDone(store.fileFuture);
    // Hold a lock on the file while reading.
    try (ReleasableResource lockResource =
            new ReleasableResource(
                store.storage.open(dataPath, new LockFileOpener(false, false)))) {
      ListenableFuture readFuture;
      try {
        readFuture = Futures.immediateFuture(store.readDataSync(dataPath));
      } catch (IOException e) {
        // Without a handler, the read error becomes the result, and leaving the try block closes
        // lockResource.
        if (!store.optionalIOExceptionHandler.isPresent()) {
          return Futures.immediateFailedFuture(e);
        }
        // Storage-unavailable errors skip the handler and fail at once. Other errors go to the
        // handler, whose future decides whether a second read happens.
        ListenableFuture<Void> handleFuture =
            SignallingProtoDataStore.isFileStorageUnavailableException(e)
                ? Futures.immediateFailedFuture(e)
                : (store.optionalIOExceptionHandler
                    .get()
                    .handleReadException(e, store.handlerApi));
        // If the handler's future succeeds, ReadDataFunction reads the file again on ioExecutor.
        // If it fails, that failure carries through the rest of the chain.
        readFuture =
            AbstractTransformFuture.createAsync(
                handleFuture,
                TracePropagation.propagateAsyncFunction(new ReadDataFunction(store, dataPath)),
                store.ioExecutor);
      }
      ListenableFuture listenableFuture =
          AbstractTransformFuture.createAsync(readFuture, function, executor);
      // BroadcastIfChangedFunction gets both readFuture and the updated future so it can compare
      // the value before and after the update. Both are done when it runs, because the update is
      // chained on the read.
      return SignallingProtoDataStore.closeWhenComplete(
          AbstractTransformFuture.createAsync(
              listenableFuture,
              TracePropagation.propagateAsyncFunction(
                  new BroadcastIfChangedFunction(store, readFuture, listenableFuture)),
              DirectExecutor.INSTANCE),
          lockResource.release(),
          store.ioExecutor);
    }
  }
}
