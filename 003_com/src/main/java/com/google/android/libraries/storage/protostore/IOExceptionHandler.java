package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Recovers from a failed read of a store's file (a success means the file can be read again). */
public interface IOExceptionHandler<T> {
  ListenableFuture handleReadException(IOException exception, IOExceptionHandlerApi api);
}
