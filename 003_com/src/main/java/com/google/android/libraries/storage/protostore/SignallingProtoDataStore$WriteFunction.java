/*
 * Serializes a new value into a temporary file next to the store's file, syncs it, renames it over
 * the real file, and only then caches the value under the store's lock. On any IOException it
 * deletes a leftover temporary file and rethrows, so the cache keeps its old value when a write
 * fails.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.behaviors.SyncingBehavior;
import com.google.android.libraries.storage.file.openers.WriteStreamOpener;
import com.google.android.libraries.storage.protostore.common.FileDiagnostics;
import com.google.android.libraries.storage.protostore.common.Uris;
import com.google.apps.tiktok.tracing.SpanEndSignal;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

/**
 * An {@link AsyncFunction} implementation of the method for writing the data to a store and
 * caching it once it was written to disk.
 */
final class WriteFunction implements AsyncFunction<Object, Void> {

  private final SignallingProtoDataStore store;

  public WriteFunction(SignallingProtoDataStore store) {
    this.store = store;
  }

  @Override
  public ListenableFuture<Void> apply(Object result) throws IOException, ExecutionException {
    // Futures.getDone throws unless fileFuture has already completed, so this must run only after
    // the file Uri is known.
    Uri file = Futures.getDone(store.fileFuture);
    Uri tempFile = Uris.addSuffix(file, ".tmp");
    try {
      try (SpanEndSignal unused =
          store.libraryTracing.beginSpan$ar$edu$ar$ds("Write " + store.tracingName)) {
        SyncingBehavior syncFileBehavior = new SyncingBehavior();
        WriteStreamOpener opener = new WriteStreamOpener();
        opener.behaviors$ar$class_merging = new SyncingBehavior[] {syncFileBehavior};
        try (OutputStream outputStream = store.storage.open(tempFile, opener)) {
          store.serializer.writeTo(result, outputStream);
          // Syncing before the stream closes and the rename runs means the real file is only
          // replaced by fully written, flushed data.
          syncFileBehavior.sync();
        } catch (IOException e) {
          throw FileDiagnostics.attachFileDebugInfoV2(store.storage, file, e, store.tracingName);
        }
      }
      // The rename sits inside the outer try so that a failed rename also removes the temporary
      // file.
      store.storage.rename(tempFile, file);
    } catch (IOException e) {
      if (store.storage.exists(tempFile)) {
        try {
          store.storage.deleteFile(tempFile);
        } catch (IOException deletionException) {
          // The original write failure stays the thrown exception, and the deletion failure is
          // kept only as suppressed detail.
          e.addSuppressed(deletionException);
        }
      }
      throw e;
    }
    // The data was written to disk, so keep it as the cached data.
    synchronized (store.lock) {
      // The cache is only updated once the rename succeeded, matching what later reads of the file
      // return.
      store.cachedData = result;
    }
    return Futures.immediateVoidFuture();
  }
}
