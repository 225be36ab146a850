package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.behaviors.SyncingBehavior;
import com.google.android.libraries.storage.file.common.FileStorageUnavailableException;
import com.google.android.libraries.storage.file.common.ReleasableResource;
import com.google.android.libraries.storage.file.openers.LockFileOpener;
import com.google.android.libraries.storage.file.openers.ReadStreamOpener;
import com.google.android.libraries.storage.file.openers.WriteStreamOpener;
import com.google.android.libraries.storage.protostore.common.FileDiagnostics;
import com.google.android.libraries.storage.protostore.common.MoreFutures;
import com.google.android.libraries.storage.protostore.common.Uris;
import com.google.android.libraries.storage.protostore.serializers.AutoValue_ProtoSerializer;
import com.google.android.libraries.storage.protostore.serializers.ProtoSerializer;
import com.google.apps.tiktok.tracing.LibraryTracing;
import com.google.apps.tiktok.tracing.SpanEndSignal;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Implementation of {@link XDataStoreVariant} whose updates are guarded by a lock on the backing
 * file, so that the same file can be shared by more than one process.
 */
public final class MultiProcProtoDataStore implements XDataStoreVariant {

  public final IOExceptionHandlerApi handlerApi =
      new MultiProcProtoDataStore$MultiProcIOExceptionHandlerApi(this);

  // Serializes the operations that hold the file lock.
  public final ExecutionSequencer writeSerializer = new ExecutionSequencer();

  public final String tracingName;
  public final ListenableFuture fileFuture;
  public final Serializer serializer;
  public final Executor ioExecutor;
  public final SynchronousFileStorage storage;
  private final Optional optionalIOExceptionHandler;
  public final LibraryTracing libraryTracing;

  /**
   * @param tracingName used for tracing spans when reading and writing.
   * @param fileFuture that will provide the {@link Uri} of the file where the serialized proto
   *     is stored.
   * @param serializer responsible for translating the objects between the in-memory implementation
   *     and bytes.
   * @param ioExecutor that will dispatch reads and writes on a background thread.
   * @param storage used for reading, writing and locking the file.
   * @param optionalIOExceptionHandler if present, handles an {@link IOException} raised while
   *     reading.
   * @param libraryTracing responsible for managing spans when reading and writing.
   */
  public MultiProcProtoDataStore(String tracingName,
      ListenableFuture fileFuture,
      Serializer serializer,
      Executor ioExecutor,
      SynchronousFileStorage storage,
      Optional optionalIOExceptionHandler,
      LibraryTracing libraryTracing) {
    this.tracingName = tracingName;
    // Cancelling a future returned by this store never cancels the shared file future.
    this.fileFuture = Futures.nonCancellationPropagating(fileFuture);
    this.serializer = serializer;
    this.ioExecutor = ioExecutor;
    this.storage = storage;
    this.optionalIOExceptionHandler = optionalIOExceptionHandler;
    this.libraryTracing = libraryTracing;
  }

  /**
   * Only the exception itself and its direct cause are checked, not deeper causes.
   */
  public static boolean isFileStorageUnavailableException(IOException fileStorageUnavailableException) {
    return (fileStorageUnavailableException instanceof FileStorageUnavailableException)
        || fileStorageUnavailableException.getCause() instanceof FileStorageUnavailableException;
  }

  @Override
  public AsyncCallable getInitializer() {
    // Initialization completes once the file Uri is known. Cancelling it leaves fileFuture
    // running.
    return () ->
        Futures.nonCancellationPropagating(
            MoreFutures.toVoid(this.fileFuture));
  }

  @Override
  public ListenableFuture read() {
    // Only the first read runs without the lock. The locked path is taken only after a failure,
    // when a handler is configured and the storage is available.
    return Futures.nonCancellationPropagating(
        Futures.submitAsync(
            TracePropagation.propagateAsyncCallable(
                () ->
                    readOrTryHandlingIOException(
                        (Uri) Futures.getDone(this.fileFuture),
                        (e, handler) ->
                            this.writeSerializer.submitAsync(
                                TracePropagation.propagateAsyncCallable(
                                    () -> {
                                      Uri fileUri = (Uri) Futures.getDone(this.fileFuture);
                                      try (ReleasableResource lock =
                                          new ReleasableResource(
                                              this.storage.open(fileUri, new LockFileOpener(false, false)))) {
                                        ListenableFuture handled;
                                        // The file is read again while the lock is held, because
                                        // another process or an earlier update may have changed it
                                        // since the unlocked read. The handler is called only if
                                        // this locked read still fails. On success the outer call
                                        // reads the file once more.
                                        try {
                                          readDataSync(fileUri);
                                          handled = ImmediateFuture.NULL;
                                        } catch (IOException readException) {
                                          handled =
                                              isFileStorageUnavailableException(readException)
                                                  ? Futures.immediateFailedFuture(readException)
                                                  : handler.handleReadException(readException, this.handlerApi);
                                        }
                                        // release() hands the lock over to closeWhenComplete, so
                                        // it stays held until the handler's future completes. If
                                        // anything throws before this point, try-with-resources
                                        // closes the lock instead.
                                        return closeWhenComplete(handled, lock.release());
                                      }
                                    }),
                                this.ioExecutor))),
            this.ioExecutor));
  }

  @Override
  public ListenableFuture update(AsyncFunction updateFunction, Executor executor) {
    // The sequencer keeps this instance's locked operations one at a time. The file lock excludes
    // other processes.
    return this.writeSerializer.submitAsync(
        TracePropagation.propagateAsyncCallable(
            () -> {
              // getDone throws unless fileFuture has completed, so the initializer must have
              // finished before any read or update.
              Uri fileUri = (Uri) Futures.getDone(this.fileFuture);
              try (ReleasableResource lock =
                  new ReleasableResource(this.storage.open(fileUri, new LockFileOpener(false, false)))) {
                ListenableFuture readFuture =
                    readOrTryHandlingIOException(
                        fileUri, (e, handler) -> handler.handleReadException(e, this.handlerApi));
                // The caller's function runs on its own executor while the file lock is held.
                ListenableFuture updatedFuture =
                    AbstractTransformFuture.createAsync(readFuture, updateFunction, executor);
                return closeWhenComplete(
                    AbstractTransformFuture.createAsync(
                        updatedFuture,
                        TracePropagation.propagateAsyncFunction(
                            updated -> {
                              // if they're identical, it's a no op... proto implements equals
                              if (Futures.getDone(readFuture).equals(Futures.getDone(updatedFuture))) {
                                return updatedFuture;
                              } else {
                                return writeData(updatedFuture);
                              }
                            }),
                        DirectExecutor.INSTANCE),
                    lock.release());
              }
            }),
        this.ioExecutor);
  }

  /**
   * Reads the data from the given file and, if that fails with an {@link IOException} and a
   * handler is configured, lets {@code exceptionHandlingFunction} handle it before reading again.
   */
  public ListenableFuture readOrTryHandlingIOException(
      Uri fileUri, MultiProcProtoDataStore$WithHandler exceptionHandlingFunction) {
    try {
      return Futures.immediateFuture(this.readDataSync(fileUri));
    } catch (IOException e) {
      if (!this.optionalIOExceptionHandler.isPresent()) {
        return Futures.immediateFailedFuture(e);
      }
      final IOExceptionHandler exceptionHandler =
          (IOExceptionHandler) this.optionalIOExceptionHandler.get();
      // When storage is unavailable, the error fails the read directly and is never given to the
      // handler.
      if (MultiProcProtoDataStore.isFileStorageUnavailableException(e)) {
        return Futures.immediateFailedFuture(e);
      } else {
        // After the handler completes, the file is read again on ioExecutor. If that read throws,
        // the returned future fails.
        return AbstractTransformFuture.createAsync(
            exceptionHandlingFunction.handleException(e, exceptionHandler),
            TracePropagation.propagateAsyncFunction(
                input -> Futures.immediateFuture(this.readDataSync(fileUri))),
            ioExecutor);
      }
    }
  }

  /**
   * Reads synchronously from the given file, falling back to the default value if the file does
   * not exist.
   */
  public MessageLite readDataSync(Uri uri) throws IOException {
    try {
      try (SpanEndSignal read = this.libraryTracing.beginSpan$ar$edu$ar$ds("Read " + this.tracingName);
          InputStream inputStream = this.storage.open(uri, new ReadStreamOpener())) {
        return ((ProtoSerializer) this.serializer).readFrom(inputStream);
      } catch (FileNotFoundException e) {
        if (this.storage.exists(uri)) {
          try (InputStream inputStream = this.storage.open(uri, new ReadStreamOpener())) {
            return ((ProtoSerializer) this.serializer).readFrom(inputStream);
          }
        } else {
          // This cast throws ClassCastException unless the serializer is an
          // AutoValue_ProtoSerializer.
          return ((AutoValue_ProtoSerializer) this.serializer).defaultValue;
        }
      }
    } catch (IOException e) {// attach file URI and file storage
      // Every IOException, including one from the second open, carries the file's debug info.
      throw FileDiagnostics.attachFileDebugInfoV2(this.storage, uri, e, this.tracingName);
    }
  }

  /**
   * Writes data to a temporary file, and then renames it to the target file, so that if the
   * process is killed in the middle, the only corrupt file is the temporary file. The temporary
   * file is deleted if writing fails.
   *
   * @param updateFuture containing instance of proto whose data should be written.
   * @return a {@link ListenableFuture} that will complete when writing to disk has completed.
   */
  public ListenableFuture writeData(ListenableFuture updateFuture) {
    return AbstractTransformFuture.createAsync(
        updateFuture,
        TracePropagation.propagateAsyncFunction(
            value -> {
              MessageLite newData = (MessageLite) value;
              Uri file = (Uri) Futures.getDone(this.fileFuture);
              Uri fileTmp = Uris.addSuffix(file, ".tmp");
              try {
                try (SpanEndSignal write = this.libraryTracing.beginSpan$ar$edu$ar$ds("Write " + this.tracingName)) {
                  SyncingBehavior syncingBehavior = new SyncingBehavior();
                  WriteStreamOpener opener = new WriteStreamOpener();
                  opener.behaviors$ar$class_merging = new SyncingBehavior[] {syncingBehavior};
                  try (OutputStream stream = this.storage.open(fileTmp, opener)) {
                    this.serializer.writeTo(newData, stream);
                    // Syncing before the stream closes puts the bytes on disk before the rename
                    // makes them visible.
                    syncingBehavior.sync();
                  } catch (IOException e) {
                    // Debug info names the target file, not the temporary one.
                    throw FileDiagnostics.attachFileDebugInfoV2(this.storage, file, e, this.tracingName);
                  }
                }
                // The target file changes only here, after the temporary file has been fully
                // written and synced.
                this.storage.rename(fileTmp, file);
              } catch (IOException e) {
                if (this.storage.exists(fileTmp)) {
                  try {
                    this.storage.deleteFile(fileTmp);
                  } catch (IOException ex) {
                    // A failed cleanup is suppressed, so the original write or rename error is
                    // still the one thrown.
                    e.addSuppressed(ex);
                  }
                }
                throw e;
              }
              // The written value becomes the update's result.
              return Futures.immediateFuture(newData);
            }),
        this.ioExecutor);
  }

  /** Closes {@code stream} once {@code delegate} completes and then passes on its result. */
  public static ListenableFuture closeWhenComplete(ListenableFuture delegate, Closeable stream) {
    // whenAllComplete runs the close even when delegate fails. getDone then passes delegate's
    // failure on. If close throws, that exception replaces delegate's result.
    return Futures.whenAllComplete(delegate)
        .call(
            () -> {
              stream.close();
              return Futures.getDone(delegate);
            },
            DirectExecutor.INSTANCE);
  }

  @Override
  public String getTracingName() {
    return this.tracingName;
  }
}
