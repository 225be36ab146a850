// Stand-in for gRPC's StatusRuntimeException: a call's failure status, unchecked.
package io.grpc;

public class StatusRuntimeException extends RuntimeException {
  public final Status status;
  private final Metadata trailers;

  public StatusRuntimeException(Status status) {
    this(status, null);
  }

  public StatusRuntimeException(Status status, Metadata trailers) {
    super(status.code + (status.description == null ? "" : ": " + status.description), status.cause);
    this.status = status;
    this.trailers = trailers;
  }

  public final Status getStatus() {
    return status;
  }

  public final Metadata getTrailers() {
    return trailers;
  }
}
