/*
 * Keeps one proto value per file for a single process. The first read or update loads the file
 * through the serializer, giving the default message when no file exists, and caches the value.
 * Updates run one at a time on a sequencer: each reads the current value, applies the caller's
 * function, and writes a differing result to a temporary file that is then renamed over the real
 * file. A failed read goes to the optional handler, which may rewrite the file before the read is
 * retried once.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.behaviors.SyncingBehavior;
import com.google.android.libraries.storage.file.openers.ReadStreamOpener;
import com.google.android.libraries.storage.file.openers.WriteStreamOpener;
import com.google.android.libraries.storage.protostore.common.FileDiagnostics;
import com.google.android.libraries.storage.protostore.common.Uris;
import com.google.android.libraries.storage.protostore.serializers.AutoValue_ProtoSerializer;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * A store whose file only this process uses: the value is read once and then kept in memory;
 * updates run one at a time, each written to a temporary file that then replaces the file. An
 * update that gives back the same value writes nothing.
 */
public final class SingleProcProtoDataStore implements XDataStoreVariant {
  private final String tracingName;
  private final Uri uri;
  private final AutoValue_ProtoSerializer serializer;
  private final Executor ioExecutor;
  private final SynchronousFileStorage storage;
  private final Optional optionalIOExceptionHandler;
  /**
   * Runs file reads and updates strictly one after another, so each update starts from the value
   * the previous one left.
   */
  private final ExecutionSequencer sequencer = new ExecutionSequencer();
  /**
   * Given to the read-failure handler, so its replaceData writes through the same temporary-file
   * path as updates and refreshes the cache.
   */
  private final IOExceptionHandlerApi handlerApi = newData -> writeData(newData);
  /**
   * Null until the first successful read or write. It is volatile so read can return it without
   * queueing on the sequencer.
   */
  private volatile Object cachedData;

  public SingleProcProtoDataStore(String tracingName, Uri uri, AutoValue_ProtoSerializer serializer, Executor ioExecutor,
      SynchronousFileStorage storage, Optional optionalIOExceptionHandler) {
    this.tracingName = tracingName;
    this.uri = uri;
    this.serializer = serializer;
    this.ioExecutor = ioExecutor;
    this.storage = storage;
    this.optionalIOExceptionHandler = optionalIOExceptionHandler;
  }

  @Override
  public final String getTracingName() {
    return tracingName;
  }

  @Override
  public final AsyncCallable getInitializer() {
    return () -> ImmediateFuture.NULL;
  }

  @Override
  public final ListenableFuture read() {
    Object cached = cachedData;
    if (cached != null) {
      return Futures.immediateFuture(cached);
    }
    // A first read queues behind any pending update, so it sees that update's result rather than
    // an older file.
    return sequencer.submitAsync(() -> readOrHandle(), ioExecutor);
  }

  @Override
  public final ListenableFuture update(AsyncFunction updateFunction, Executor executor) {
    // Reads the current value, applies the caller's function on the caller's executor, then writes
    // on ioExecutor, all inside one sequencer slot.
    return sequencer.submitAsync(() -> AbstractTransformFuture.createAsync(readOrHandle(), current -> {
      ListenableFuture updated = AbstractTransformFuture.createAsync(Futures.immediateFuture(current), updateFunction,
          executor);
      // An update whose function returns an equal value writes nothing and leaves the cached
      // object as it was.
      return AbstractTransformFuture.createAsync(updated,
          value -> current.equals(value) ? Futures.immediateFuture(null) : writeData(Futures.immediateFuture(value)),
          ioExecutor);
    }, ioExecutor), ioExecutor);
  }

  /** The cached value, else the file's (the default when there is no file yet). */
  private ListenableFuture readOrHandle() throws Exception {
    Object cached = cachedData;
    if (cached != null) {
      return Futures.immediateFuture(cached);
    }
    try {
      cachedData = readDataSync();
    } catch (IOException e) {
      // Without a handler, the IOException fails the read or update future that asked for the
      // value.
      if (!optionalIOExceptionHandler.isPresent()) {
        throw e;
      }
      // Once the handler's future succeeds, the file is read again; if that read also throws, the
      // exception fails the caller's future.
      return AbstractTransformFuture.createAsync(
          ((IOExceptionHandler) optionalIOExceptionHandler.get()).handleReadException(e, handlerApi),
          unused -> {
            cachedData = readDataSync();
            return Futures.immediateFuture(cachedData);
          }, ioExecutor);
    }
    return Futures.immediateFuture(cachedData);
  }

  private MessageLite readDataSync() throws IOException {
    try (InputStream input = storage.open(uri, new ReadStreamOpener())) {
      return serializer.readFrom(input);
    } catch (FileNotFoundException e) {
      return serializer.defaultValue;
    } catch (IOException e) {
      // Other read failures are rethrown with file debugging details attached.
      throw FileDiagnostics.attachFileDebugInfoV2(storage, uri, e, tracingName);
    }
  }

  private ListenableFuture writeData(ListenableFuture newData) {
    return AbstractTransformFuture.createAsync(newData, value -> {
      // Writing to a separate file and renaming it means a write that fails partway never leaves a
      // partly written store file.
      Uri temporary = Uris.addSuffix(uri, ".tmp");
      try {
        SyncingBehavior syncing = new SyncingBehavior();
        WriteStreamOpener opener = new WriteStreamOpener();
        opener.behaviors$ar$class_merging = new SyncingBehavior[] {syncing};
        try (OutputStream output = storage.open(temporary, opener)) {
          serializer.writeTo(value, output);
          // Syncs while the stream is still open, before the rename makes the temporary file the
          // store's file.
          syncing.sync();
        }
        storage.rename(temporary, uri);
      } catch (IOException e) {
        // Removes a leftover temporary file so the next write starts fresh; the existence check
        // avoids deleting a file that was never created.
        if (storage.exists(temporary)) {
          storage.deleteFile(temporary);
        }
        throw FileDiagnostics.attachFileDebugInfoV2(storage, uri, e, tracingName);
      }
      // The cache changes only after the rename succeeds, so a failed write leaves the previous
      // value cached.
      cachedData = value;
      return Futures.immediateFuture(null);
    }, ioExecutor);
  }
}
