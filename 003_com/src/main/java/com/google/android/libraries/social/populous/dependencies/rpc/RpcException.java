package com.google.android.libraries.social.populous.dependencies.rpc;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

/**
 * A failed call to the back end. The reason: 1 network unavailable, 2 not authenticated,
 * 3 invalid argument, 4 not found, 5 server error, 6 cancelled, 7 unknown, 8 deadline exceeded.
 */
public final class RpcException extends Exception {
  public final int reason$ar$edu;

  public RpcException(String message, Throwable cause, int reason) {
    super(message, cause);
    this.reason$ar$edu = reason;
  }

  /** The exception for a call that ended with the given status. */
  public static RpcException fromStatus(Status status, Throwable cause) {
    int reason;
    switch (status.getCode()) {
      case UNAVAILABLE:
        reason = 1;
        break;
      case UNAUTHENTICATED:
      case PERMISSION_DENIED:
        reason = 2;
        break;
      case INVALID_ARGUMENT:
      case FAILED_PRECONDITION:
        reason = 3;
        break;
      case NOT_FOUND:
        reason = 4;
        break;
      case INTERNAL:
      case UNIMPLEMENTED:
      case RESOURCE_EXHAUSTED:
        reason = 5;
        break;
      case CANCELLED:
        reason = 6;
        break;
      case DEADLINE_EXCEEDED:
        reason = 8;
        break;
      default:
        reason = 7;
    }
    return new RpcException("RPC failed: " + status, cause, reason);
  }

  /** The RpcException for a failure of a call: gRPC's status exceptions become one. */
  public static Throwable wrap(Throwable t) {
    if (t instanceof StatusRuntimeException) {
      return fromStatus(((StatusRuntimeException) t).getStatus(), t);
    }
    if (t instanceof StatusException) {
      return fromStatus(((StatusException) t).getStatus(), t);
    }
    return t;
  }

  /** The data source response status (see DataSourceResponseStatus) the failure counts as. */
  public int getDataSourceResponseStatus$ar$edu() {
    switch (reason$ar$edu) {
      case 1:
        return 7;   // FAILED_NETWORK
      case 2:
        return 4;   // FAILED_ACCOUNT_NOT_LOGGED_IN
      case 3:
        return 9;   // FAILED_PEOPLE_API_INVALID_ARGUMENT
      case 5:
        return 19;  // FAILED_HTTP_SERVER_ERROR
      case 6:
        return 13;  // FAILED_CANCELED
      case 8:
        return 12;  // FAILED_TIMEOUT
      default:
        return 20;  // FAILED_REMOTE
    }
  }

  /** The reason of the first RpcException in the cause chain, 7 (unknown) if none. */
  public static int reasonFromThrowable$ar$edu(Throwable throwable) {
    for (Throwable t = throwable; t != null; t = t.getCause()) {
      if (t instanceof RpcException) {
        return ((RpcException) t).reason$ar$edu;
      }
    }
    return 7;
  }
}
