package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** How a store keeps its one value in its file: read it, and replace it through a function. */
public interface XDataStoreVariant {
  String getTracingName();

  /** Runs once, before the first read or update. */
  AsyncCallable getInitializer();

  ListenableFuture read();

  /** Applies the function to the current value on the executor and stores what it gives. */
  ListenableFuture update(AsyncFunction updateFunction, Executor executor);
}
