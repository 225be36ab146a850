/*
 * Maps a failure to a numeric response status. RpcExceptions report their own status, and timeout,
 * interruption and cancellation get fixed codes; any other throwable is retried on its cause.
 */
package com.google.android.libraries.social.populous.core;

import com.google.android.libraries.social.populous.dependencies.rpc.RpcException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/** Util to map throwables to data source response status codes. */
public final class DataSourceResponseStatusTransformer {

  public static int fromThrowable$ar$edu(Throwable throwable) {
    if (throwable instanceof RpcException) {
      return ((RpcException) throwable).getDataSourceResponseStatus$ar$edu();
    } else if (throwable instanceof TimeoutException) {
      return 12;
    } else if (throwable instanceof InterruptedException) {
      return 14;
    } else if (throwable instanceof CancellationException) {
      return 13;
    } else if (throwable.getCause() != null) {
      // Walks the cause chain, so an exception wrapping a TimeoutException still yields 12; a
      // chain with no match ends at 3.
      return fromThrowable$ar$edu(throwable.getCause());
    }
    return 3;
  }
}
