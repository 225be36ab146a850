// Stand-in for gRPC's Status: the outcome of a call, a code with an optional description and cause.
package io.grpc;

public final class Status {
  public enum Code {
    OK(0), CANCELLED(1), UNKNOWN(2), INVALID_ARGUMENT(3), DEADLINE_EXCEEDED(4), NOT_FOUND(5),
    ALREADY_EXISTS(6), PERMISSION_DENIED(7), RESOURCE_EXHAUSTED(8), FAILED_PRECONDITION(9),
    ABORTED(10), OUT_OF_RANGE(11), UNIMPLEMENTED(12), INTERNAL(13), UNAVAILABLE(14),
    DATA_LOSS(15), UNAUTHENTICATED(16);

    private final int value;

    Code(int value) {
      this.value = value;
    }

    public int value() {
      return value;
    }

    /**
     * Makes a new Status on each call, so fromCode(Code.OK) is not the same object as OK; gRPC
     * returns one shared instance per code.
     */
    public Status toStatus() {
      return new Status(this, null, null);
    }
  }

  public static final Status OK = Code.OK.toStatus();
  public static final Status CANCELLED = Code.CANCELLED.toStatus();
  public static final Status UNKNOWN = Code.UNKNOWN.toStatus();
  public static final Status INVALID_ARGUMENT = Code.INVALID_ARGUMENT.toStatus();
  public static final Status DEADLINE_EXCEEDED = Code.DEADLINE_EXCEEDED.toStatus();
  public static final Status NOT_FOUND = Code.NOT_FOUND.toStatus();
  public static final Status PERMISSION_DENIED = Code.PERMISSION_DENIED.toStatus();
  public static final Status RESOURCE_EXHAUSTED = Code.RESOURCE_EXHAUSTED.toStatus();
  public static final Status FAILED_PRECONDITION = Code.FAILED_PRECONDITION.toStatus();
  public static final Status UNIMPLEMENTED = Code.UNIMPLEMENTED.toStatus();
  public static final Status INTERNAL = Code.INTERNAL.toStatus();
  public static final Status UNAVAILABLE = Code.UNAVAILABLE.toStatus();
  public static final Status UNAUTHENTICATED = Code.UNAUTHENTICATED.toStatus();

  public final Code code;
  public final String description;
  public final Throwable cause;

  private Status(Code code, String description, Throwable cause) {
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  public static Status fromCode(Code code) {
    return code.toStatus();
  }

  /** The status a throwable or one of its causes carries, else UNKNOWN with the throwable. */
  public static Status fromThrowable(Throwable t) {
    for (Throwable cause = t; cause != null; cause = cause.getCause()) {
      if (cause instanceof StatusException) {
        return ((StatusException) cause).getStatus();
      } else if (cause instanceof StatusRuntimeException) {
        return ((StatusRuntimeException) cause).getStatus();
      }
    }
    return UNKNOWN.withCause(t);
  }

  public Code getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public Throwable getCause() {
    return cause;
  }

  public boolean isOk() {
    return code == Code.OK;
  }

  public Status withDescription(String description) {
    return new Status(code, description, cause);
  }

  public Status augmentDescription(String additional) {
    // A null addition is not skipped: it is appended as the text null; gRPC returns this status
    // unchanged.
    return withDescription(description == null ? additional : description + "\n" + additional);
  }

  public Status withCause(Throwable cause) {
    return new Status(code, description, cause);
  }

  public StatusRuntimeException asRuntimeException() {
    return new StatusRuntimeException(this);
  }

  public StatusRuntimeException asRuntimeException(Metadata trailers) {
    return new StatusRuntimeException(this, trailers);
  }

  public StatusException asException() {
    return new StatusException(this);
  }

  @Override
  public String toString() {
    return "Status{code=" + code + ", description=" + description + ", cause=" + cause + "}";
  }
}
