package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * An {@link AsyncCallable} implementation of the initialization logic of the data store, which
 * hands the store's file to the signal service once it is known.
 */
final class InitializerCallable implements AsyncCallable {

  private final SignallingProtoDataStore store;

  public InitializerCallable(SignallingProtoDataStore store) {
    this.store = store;
  }

  @Override
  public ListenableFuture call() {
    // Wrapped again so that cancelling the initializer's result cannot cancel the shared file
    // future.
    ListenableFuture<Uri> nonCancellable =
        Futures.nonCancellationPropagating(store.fileFuture);
    // With DirectExecutor the transform runs on whichever thread completes the file future, so it
    // has to stay short.
    return Futures.transform(
        nonCancellable,
        new MultiAppIntentSignalService$$ExternalSyntheticLambda0(
            (MultiAppIntentSignalService) store.signalService,
            new ClearCacheRunnable(store)),
        DirectExecutor.INSTANCE);
  }
}
