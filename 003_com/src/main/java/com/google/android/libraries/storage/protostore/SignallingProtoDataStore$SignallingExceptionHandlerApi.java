package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.ListenableFuture;

/** Handlers of a signalling store write (and signal the other apps) while it holds the file's lock. */
final class SignallingProtoDataStore$SignallingExceptionHandlerApi implements IOExceptionHandlerApi {
  private final SignallingProtoDataStore store;

  SignallingProtoDataStore$SignallingExceptionHandlerApi(SignallingProtoDataStore store) {
    this.store = store;
  }

  @Override
  public final ListenableFuture replaceData(ListenableFuture newData) {
    return store.broadcastAndWriteData$ar$class_merging$ar$ds(newData);
  }
}
