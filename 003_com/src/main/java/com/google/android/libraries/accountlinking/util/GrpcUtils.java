package com.google.android.libraries.accountlinking.util;

import com.google.android.libraries.accountlinking.AccountLinkingException;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

/** A utility class for gRPC-related tasks. */
public final class GrpcUtils {
  /**
   * Returns null when the unwrapped throwable is not a gRPC status exception, so callers must
   * check for null.
   */
  public static Status extractStatusFromGrpcThrowable(Throwable throwable) {
    throwable = ExceptionUtils.unwrapExecutionExceptions(throwable);
    if (throwable instanceof StatusException) {
      return ((StatusException) throwable).getStatus();
    } else if (throwable instanceof StatusRuntimeException) {
      StatusRuntimeException statusRuntimeException = (StatusRuntimeException) throwable;
      return statusRuntimeException.status;
    }
    return null;
  }

  /**
   * Converts a {@code throwable} thrown by gRPC to an {@link AccountLinkingException}.
   *
   * <p>gRPC status errors where retrying might solve the issue are converted to an
   * {@link AccountLinkingException} with code 2 (network error), all others to one with code 1.
   */
  public static AccountLinkingException handleGrpcThrowableWithNetworkError(Throwable throwable) {
    // {@link Status} errors for network problems that may be retried later.
    Status status = extractStatusFromGrpcThrowable(throwable);
    if (status != null) {
      Status.Code code = status.code;
      // Only these two codes count as retryable; every other code, and a null status, gets code 1.
      if (code == Status.Code.DEADLINE_EXCEEDED || code == Status.Code.UNAVAILABLE) {
        // The original throwable, not the unwrapped one, is kept as the cause.
        return new AccountLinkingException(
            2, "Network error", throwable);
      }
    }

    return new AccountLinkingException(
        1, "An error occurred in gRPC call", throwable);
  }
}
