/*
 * Checks under a file lock that the store's data can be read, and discards the value read. The
 * result is a null future on success; otherwise the handler or a failed future supplies it. The
 * lock resource is passed to closeWhenComplete with that future.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.common.ReleasableResource;
import com.google.android.libraries.storage.file.openers.LockFileOpener;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

/** Reads the data under a file lock, handing read failures to the handler. */
public final class SignalReadCallable implements AsyncCallable {

  public final SignallingProtoDataStore store;

  public final IOExceptionHandler handler;

  public SignalReadCallable(SignallingProtoDataStore store, IOExceptionHandler handler) {
    this.store = store;

    this.handler = handler;
  }

  @Override
  public final ListenableFuture call() throws IOException, ExecutionException {
    // getDone requires the file location future to be complete already.
    Uri dataPath = Futures.getDone(store.fileFuture);
    // Hold a lock on the file while reading.
    try (ReleasableResource lockResource =
            new ReleasableResource(
                store.storage.open(dataPath, new LockFileOpener(false, false)))) {
      ListenableFuture handleFuture;
      try {
        // Only whether this read throws matters here, so the returned data is dropped.
        store.readDataSync(dataPath);
        handleFuture = ImmediateFuture.NULL;
      } catch (IOException e) {
        // Storage-unavailable errors are never given to the handler and fail at once.
        handleFuture =
            SignallingProtoDataStore.isFileStorageUnavailableException(e)
                ? Futures.immediateFailedFuture(e)
                : handler.handleReadException(e, store.handlerApi);
      }
      return SignallingProtoDataStore.closeWhenComplete(
          handleFuture, lockResource.release(), store.ioExecutor);
    }
  }
}
