package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

/** An {@link AsyncCallable} implementation of the behavior for reading the data of a store. */
final class ReadCallable implements AsyncCallable<Object> {

  private final SignallingProtoDataStore store;

  public ReadCallable(SignallingProtoDataStore store) {
    this.store = store;
  }

  @Override
  public ListenableFuture<Object> call() throws ExecutionException {
    // getDone requires fileFuture to be complete already. It throws IllegalStateException if it is
    // not, and ExecutionException if it failed.
    Uri file = Futures.getDone(store.fileFuture);
    // On the handler path, the second read calls readDataSync directly. It takes no lock and
    // caches nothing, and a second failure fails the read without calling the handler again.
    try {
      return Futures.immediateFuture(store.tryLockReadData$ar$class_merging$ar$ds(file));
    } catch (IOException readException) {
      // Without a handler, or if the storage is unavailable, fail the read. Otherwise let the
      // handler deal with the failure in the write sequence, then read the file again.
      return !store.optionalIOExceptionHandler.isPresent()
              || SignallingProtoDataStore.isFileStorageUnavailableException(readException)
          ? Futures.immediateFailedFuture(readException)
          : Futures.transformAsync(
              store.writeSerializer.submitAsync(
                  TracePropagation.propagateAsyncCallable(
                      new SignalReadCallable(
                          store, store.optionalIOExceptionHandler.get())),
                  store.ioExecutor),
              TracePropagation.propagateAsyncFunction(
                  ignored -> Futures.immediateFuture(store.readDataSync(file))),
              store.ioExecutor);
    }
  }
}
