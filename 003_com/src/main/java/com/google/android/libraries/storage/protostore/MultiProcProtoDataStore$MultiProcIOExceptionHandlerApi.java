package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.ListenableFuture;

/** Handlers of a multi-process store write while the store holds the file's lock. */
final class MultiProcProtoDataStore$MultiProcIOExceptionHandlerApi implements IOExceptionHandlerApi {
  private final MultiProcProtoDataStore store;

  MultiProcProtoDataStore$MultiProcIOExceptionHandlerApi(MultiProcProtoDataStore store) {
    this.store = store;
  }

  @Override
  public final ListenableFuture replaceData(ListenableFuture newData) {
    return store.writeData(newData);
  }
}
