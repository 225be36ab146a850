package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** How a failed read is handed to the configured handler. */
public interface MultiProcProtoDataStore$WithHandler {
  ListenableFuture handleException(IOException exception, IOExceptionHandler handler);
}
