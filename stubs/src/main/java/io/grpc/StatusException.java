// Stand-in for gRPC's StatusException: a call's failure status, checked.
package io.grpc;

public class StatusException extends Exception {
  private final Status status;
  private final Metadata trailers;

  public StatusException(Status status) {
    this(status, null);
  }

  public StatusException(Status status, Metadata trailers) {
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
