package com.google.android.libraries.storage.protostore.handlers;

import com.google.android.libraries.storage.protostore.IOExceptionHandler;
import com.google.android.libraries.storage.protostore.IOExceptionHandlerApi;
import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Custom IOExceptionHandler that resets an existing file when it can't be parsed because it has an
 * invalid format. It replaces the contents of the file by the default proto value.
 *
 * <p>Any other read failure is passed on unchanged.
 */
public final class ReplaceFileIOExceptionHandler implements IOExceptionHandler {

  private final MessageLite defaultProto;

  public ReplaceFileIOExceptionHandler(MessageLite defaultProto) {
    this.defaultProto = defaultProto;
  }

  @Override
  public ListenableFuture<MessageLite> handleReadException(
      IOException t, IOExceptionHandlerApi api) {
    // Only a parse failure carried as the cause triggers a reset. An
    // InvalidProtocolBufferException passed directly as t, or any other read error, is returned
    // unchanged as a failed future.
    if (t.getCause() instanceof InvalidProtocolBufferException) {
      ListenableFuture defaultFuture = api.replaceData(Futures.immediateFuture(defaultProto));
      // If writing the default fails with an IOException, the lambda, which holds the original
      // read error t, decides the result. It runs on the direct executor.
      return AbstractCatchingFuture.createAsync(defaultFuture, IOException.class, new ReplaceFileIOExceptionHandler$$ExternalSyntheticLambda0(t), DirectExecutor.INSTANCE);
    }
    return Futures.immediateFailedFuture(t);
  }
}
