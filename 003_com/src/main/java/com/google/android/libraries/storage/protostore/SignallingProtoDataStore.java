package com.google.android.libraries.storage.protostore;

import android.net.Uri;
import android.os.StrictMode;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.common.FileStorageUnavailableException;
import com.google.android.libraries.storage.file.common.UnsupportedFileStorageOperation;
import com.google.android.libraries.storage.file.openers.LockFileOpener;
import com.google.android.libraries.storage.file.openers.ReadStreamOpener;
import com.google.android.libraries.storage.protostore.common.FileDiagnostics;
import com.google.android.libraries.storage.protostore.serializers.AutoValue_ProtoSerializer;
import com.google.android.libraries.storage.protostore.serializers.ProtoSerializer;
import com.google.apps.tiktok.tracing.LibraryTracing;
import com.google.apps.tiktok.tracing.SpanEndSignal;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.base.Optional;
import com.google.common.base.Suppliers$SupplierOfInstance;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * A {@link XDataStoreVariant} implementation that keeps the stored data cached in memory and
 * signals the other processes using the same file before writing to it, so that they can reread
 * its contents.
 */
public final class SignallingProtoDataStore implements XDataStoreVariant {
  public final String tracingName;
  public final ListenableFuture<Uri> fileFuture;
  public final Executor ioExecutor;
  public final SynchronousFileStorage storage;
  public final Serializer serializer;
  public final SignalService signalService;
  public final Optional<IOExceptionHandler> optionalIOExceptionHandler;
  public final IOExceptionHandlerApi handlerApi =
      new SignallingProtoDataStore$SignallingExceptionHandlerApi(this);
  /**
   * Guards cachedData and hasReceivedSignal. Every access to them in this class and in
   * WriteFunction happens inside synchronized (lock).
   */
  public final Object lock = new Object();
  /**
   * Runs updates one at a time, in the order they were submitted. ReadCallable also queues the
   * exception handler here, so the handler never runs at the same time as a write.
   */
  public final ExecutionSequencer writeSerializer = new ExecutionSequencer();
  /**
   * Reads that miss the cache run one at a time. A read queued behind another then finds any data
   * that the earlier read cached.
   */
  private final ExecutionSequencer readSerializer = new ExecutionSequencer();

  public final LibraryTracing libraryTracing;

  /**
   * Once this is true, data read from a missing file without a lock is no longer cached.
   */
  public boolean hasReceivedSignal;
  /**
   * Null means nothing is cached, so reads go to disk.
   */
  public Object cachedData = null;

  public SignallingProtoDataStore(
      String tracingName,
      ListenableFuture<Uri> fileFuture,
      Serializer serializer,
      Executor ioExecutor,
      SynchronousFileStorage storage,
      SignalService signalService,
      Optional<IOExceptionHandler> optionalIOExceptionHandler,
      LibraryTracing libraryTracing) {
    new ExecutionSequencer();
    this.tracingName = tracingName;
    // Cancelling a future derived from this one does not cancel the caller's file future, which
    // every read and write shares.
    this.fileFuture = Futures.nonCancellationPropagating(fileFuture);
    this.serializer = serializer;
    this.ioExecutor = ioExecutor;
    this.storage = storage;
    this.signalService = signalService;
    this.optionalIOExceptionHandler = optionalIOExceptionHandler;
    this.libraryTracing = libraryTracing;
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    try {
      UUID uuid = UUID.randomUUID();
      uuid.toString();
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override
  public String getTracingName() {
    return tracingName;
  }

  @Override
  public AsyncCallable getInitializer() {
    return new InitializerCallable(this);
  }

  @Override
  public ListenableFuture<Object> read() {
    synchronized (lock) {
      // A cache hit completes immediately without using ioExecutor.
      if (cachedData != null) {
        return Futures.immediateFuture(cachedData);
      }
    }
    // Cancelling the returned future does not cancel the read queued in readSerializer.
    return Futures.nonCancellationPropagating(
        readSerializer.submitAsync(
            TracePropagation.propagateAsyncCallable(new ReadCallable(this)), ioExecutor));
  }

  /**
   * Reads the data from disk. The data is only cached if the file could be locked, or if the file
   * did not exist and no signal was received in the meantime.
   */
  public Object tryLockReadData$ar$class_merging$ar$ds(Uri file) throws IOException {
    // Another queued read may have filled the cache while this one waited.
    synchronized (lock) {
      if (cachedData != null) {
        return cachedData;
      }
    }
    Closeable fileLock;
    try {
      // A null result means no lock is held, and the data read below is then returned without
      // being cached.
      fileLock = tryAcquireLock(file);
    } catch (FileNotFoundException e) {
      // A missing file can't be locked, so read the data without the lock. If no signal was
      // received, then cache the data we read, otherwise ignore it and lock the file below.
      Object data = readDataSync(file);
      synchronized (lock) {
        // The signal check and the store happen in one synchronized block, so a signal cannot
        // arrive between them.
        if (!hasReceivedSignal) {
          this.cachedData = data;
        } else {
          data = null;
        }
      }
      if (data != null) {
        return data;
      }
      // If the file is still missing, this FileNotFoundException propagates to the caller.
      fileLock = tryAcquireLock(file);
    }

    // A null lock is allowed here; try-with-resources skips closing it.
    try (Closeable heldLock = fileLock) {
      Object data = readDataSync(file);
      synchronized (this.lock) {
        // Only cache the data if the file could be locked while reading it.
        if (heldLock == null) {
          return data;
        }
        this.cachedData = data;
      }
      return data;
    }
  }

  @Override
  public ListenableFuture<Void> update(
      AsyncFunction transform, Executor transformExecutor) {
    AsyncCallable update =
        TracePropagation.propagateAsyncCallable(
            new ReadAndSignalCallable(
                this, transform, transformExecutor));
    return writeSerializer.submitAsync(update, ioExecutor);
  }

  public static ListenableFuture closeWhenComplete(
      ListenableFuture<?> future, Closeable closeable, Executor executor) {
    // The returned future ends with the same result as the given future, but only after the
    // closeable has been closed.
    return Futures.whenAllComplete(future)
        .callAsync(
            // Runs once the above future completes, whatever its outcome, so that the closeable
            // is always closed.
            () -> {
              closeable.close();
              return future;
            },
            executor);
  }

  public ListenableFuture<Void> broadcastAndWriteData$ar$class_merging$ar$ds(
      ListenableFuture dataToWrite) {
    // Assumes signalService is a MultiAppIntentSignalService whose intentTimeout is a
    // Suppliers$SupplierOfInstance. Any other type throws ClassCastException.
    MultiAppIntentSignalService multiAppSignalService = (MultiAppIntentSignalService) signalService;
    Integer intentTimeout =
        (Integer) ((Suppliers$SupplierOfInstance) multiAppSignalService.intentTimeout).instance;
    ListenableFuture signalFuture;
    // Zero still broadcasts; only a negative timeout skips it.
    if (intentTimeout.intValue() < 0) {
      // With a negative timeout no signal is broadcast.
      signalFuture = ImmediateFuture.NULL;
    } else {
      ListenableFuture targetPackagesFuture =
          AbstractTransformFuture.createAsync(
              fileFuture, multiAppSignalService.targetPackageFetcher, DirectExecutor.INSTANCE);
      signalFuture =
          Futures.whenAllSucceed(fileFuture, targetPackagesFuture)
              .callAsync(
                  new MultiAppIntentSignalService$$ExternalSyntheticLambda2(
                      multiAppSignalService, fileFuture, targetPackagesFuture, intentTimeout),
                  DirectExecutor.INSTANCE);
    }
    // The write starts only after the signal future succeeds. If broadcasting fails, that failure
    // is returned and nothing is written.
    return Futures.transformAsync(
        signalFuture,
        TracePropagation.propagateAsyncFunction(
            new WriteAfterBroadcastFunction(this, dataToWrite)),
        DirectExecutor.INSTANCE);
  }

  private Closeable tryAcquireLock(Uri file) throws IOException {
    try {
      LockFileOpener opener = new LockFileOpener(true, true);
      // Non-blocking, so a read never waits on a lock held by another process.
      opener.isNonBlocking = true;
      return storage.open(file, opener);
    } catch (UnsupportedFileStorageOperation e) {
      // Callers treat a null result as "read without caching".
      return null; // If locking is unsupported, just return null
    }
  }

  /** Reads and parses the data at the Uri, or returns the default value if there is no file. */
  public Object readDataSync(Uri file) throws IOException {
    try {
      try (SpanEndSignal unused = libraryTracing.beginSpan$ar$edu$ar$ds("Read " + tracingName);
          InputStream inputStream = storage.open(file, new ReadStreamOpener())) {
        return ((ProtoSerializer) serializer).readFrom(inputStream);
      } catch (FileNotFoundException fileNotFoundException) {
        // When the backing file doesn't exist, fall back to returning the default value.
        if (storage.exists(file)) {
          try (InputStream inputStream = storage.open(file, new ReadStreamOpener())) {
            return ((ProtoSerializer) serializer).readFrom(inputStream);
          }
        } else {
          // A missing file yields the serializer's default value; this assumes serializer is an
          // AutoValue_ProtoSerializer.
          return ((AutoValue_ProtoSerializer) serializer).defaultValue;
        }
      }
    } catch (IOException exception) {
      // Every IOException, including one from the second open, gets file debug info attached.
      throw FileDiagnostics.attachFileDebugInfoV2(storage, file, exception, tracingName);
    }
  }

  /** Attempts to determine whether an exception is a FileStorageUnavailableException. */
  public static boolean isFileStorageUnavailableException(IOException e) {
    // Only the exception itself and its direct cause are checked; deeper causes are not.
    return e instanceof FileStorageUnavailableException
        || e.getCause() instanceof FileStorageUnavailableException;
  }
}
