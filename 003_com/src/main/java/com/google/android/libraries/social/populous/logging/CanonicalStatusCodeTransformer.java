/*
 * Maps a failure to a logged status number by walking the throwable and then its causes, returning
 * on the first recognized type. If none matches, it returns 3. gRPC status exceptions supply their
 * own code. Timeouts, cancellations, interruptions and RpcExceptions without a cause use fixed
 * numbers.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.android.libraries.social.populous.dependencies.rpc.RpcException;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * The canonical (gRPC) status code of an error, stored one above the code: 2 cancelled,
 * 3 unknown, 5 deadline exceeded, 11 aborted, 15 unavailable, 17 unauthenticated...
 */
public final class CanonicalStatusCodeTransformer {
  private CanonicalStatusCodeTransformer() {}

  public static int fromThrowable$ar$edu$88d06fbe_0(Throwable throwable) {
    // The outermost match wins, so a StatusRuntimeException wrapped in a TimeoutException yields 5
    // from the timeout.
    for (Throwable t = throwable; t != null; t = t.getCause()) {
      if (t instanceof StatusRuntimeException) {
        // Example: status UNAVAILABLE has gRPC code 14, so the result is 15.
        return ((StatusRuntimeException) t).getStatus().getCode().value() + 1;
      } else if (t instanceof StatusException) {
        return ((StatusException) t).getStatus().getCode().value() + 1;
      } else if (t instanceof TimeoutException) {
        return 5;
      } else if (t instanceof CancellationException) {
        return 2;
      } else if (t instanceof InterruptedException) {
        return 11;
      } else if (t instanceof RpcException && t.getCause() == null) {
        switch (((RpcException) t).reason$ar$edu) {
          case 1:
            return 15;
          case 2:
            return 17;
          case 3:
            return 4;
          case 4:
            return 6;
          case 6:
            return 2;
          case 8:
            return 5;
          // Reasons not listed here, such as 5 or 7, give 3.
          default:
            return 3;
        }
      }
    }
    return 3;
  }
}
