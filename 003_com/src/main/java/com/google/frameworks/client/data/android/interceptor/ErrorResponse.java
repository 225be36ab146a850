package com.google.frameworks.client.data.android.interceptor;

import static com.google.common.base.Preconditions.checkState;

import io.grpc.Metadata;
import io.grpc.Status;

/**
 * The metadata used to provide information about an error response returned by the client to the
 * server.
 */
public final class ErrorResponse {
  public final Status status;
  public final Metadata trailers;

  public ErrorResponse(Status status, Metadata trailers) {
    // An OK status throws IllegalStateException. Trailers are not checked and may be null.
    checkState(!status.isOk(), "Error status must not be OK");

    this.status = status;
    this.trailers = trailers;
  }
}
