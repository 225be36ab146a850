package com.google.frameworks.client.data.android.interceptor;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Metadata;
import io.grpc.Status;

/**
 * The outcome that should be taken after a request has been processed by the results of {@link
 * AsyncClientInterceptor#startRequestHeaderProcessing} and {@link
 * AsyncClientInterceptor#continueRequestHeaderProcessing}.
 */
public final class Outcome {
  /** An outcome that processing of the channel should continue. */
  public static final Outcome PROCEED = new Outcome(Outcome.PROCEED_TYPE, null, null, null);

  /**
   * These are compile-time constants, so PROCEED above already sees PROCEED_TYPE as 1 despite
   * being declared first.
   */
  private static final int PROCEED_TYPE = 1;
  private static final int ERROR_TYPE = 2;
  private static final int TRIGGER_TYPE = 4;

  public final int type;
  public final ErrorResponse errorResponse;
  private final ListenableFuture trigger;
  public final CallOptions callOptions;

  /**
   * The status must be non-null and not OK, while the trailers may be null. The result has no
   * trigger and no call options.
   */
  public static Outcome abortWithExceptionStatus(Status status, Metadata trailers) {
    checkNotNull(status);
    checkState(!status.isOk(), "Error status must not be ok");
    return new Outcome(
        Outcome.ERROR_TYPE,
        new ErrorResponse(status, trailers),
        null,
        null);
  }

  /**
   * This is only valid when type is TRIGGER_TYPE; any other type throws IllegalStateException.
   */
  public final ListenableFuture getTrigger() {
    checkState(type == TRIGGER_TYPE);
    return trigger;
  }

  public Outcome(int type, ErrorResponse errorResponse, ListenableFuture trigger, CallOptions callOptions) {
    this.type = type;
    this.errorResponse = errorResponse;
    this.trigger = trigger;
    this.callOptions = callOptions;
  }
  /**
   * This proceeds like PROCEED but carries call options, whereas PROCEED has null callOptions.
   */
  public static Outcome proceedWithCallOptions(CallOptions callOptions) {
    return new Outcome(PROCEED_TYPE, null, null, callOptions);
  }

  /** A response that stands in for the call's own (AutoValue_Outcome_Response). */
  public abstract static class Response {
    public abstract Metadata headers();

    abstract Metadata trailers();

    public abstract Object responseMessage();

    public abstract Iterable<?> responseStream();

    /** Builds a {@link Response}. */
    public abstract static class Builder {}
  }

}
