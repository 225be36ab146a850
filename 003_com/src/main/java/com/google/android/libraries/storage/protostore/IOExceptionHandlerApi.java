package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.ListenableFuture;

/** What a handler may do to the store it recovers: write a new value over the file. */
public interface IOExceptionHandlerApi {
  ListenableFuture replaceData(ListenableFuture newData);
}
