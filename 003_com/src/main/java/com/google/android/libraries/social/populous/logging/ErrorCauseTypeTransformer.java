package com.google.android.libraries.social.populous.logging;

import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * The logged cause type of an error (stored one above its proto number: 2 uncaught exception,
 * 3 auth error, 4 interrupted, 5 timeout, 6 cache unavailable, 8 parse error, 9 remote,
 * 10 corrupt cache). The first recognized throwable of the cause chain decides.
 */
public final class ErrorCauseTypeTransformer {
  private ErrorCauseTypeTransformer() {}

  public static int fromThrowable$ar$edu$64b80322_0(Throwable throwable) {
    for (Throwable t = throwable; t != null; t = t.getCause()) {
      if (t instanceof RpcException) {
        return ((RpcException) t).reason$ar$edu == 2 ? 3 : 9;
      } else if (t instanceof TimeoutException) {
        return 5;
      } else if (t instanceof InterruptedException || t instanceof CancellationException) {
        return 4;
      } else if (t instanceof InvalidProtocolBufferException) {
        return 8;
      } else if (t instanceof SQLiteDatabaseCorruptException) {
        return 10;
      } else if (t instanceof SQLiteException) {
        return 6;
      }
    }
    return 2;
  }
}
