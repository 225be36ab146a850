package com.google.android.libraries.notifications.rpc;

import com.google.protobuf.MessageLite;

/** What one HTTP call to the notifications server gave: its status code, and a response or error. */
public abstract class ChimeRpcResponse {
  public abstract Integer getStatusCode();

  public abstract MessageLite getResponse();

  public abstract Throwable getError();

  /** Whether the call may succeed when made again. */
  public abstract boolean getIsRetryableError();

  /** Whether the server refused the auth token (the call is retried once with a fresh token). */
  public abstract boolean getIsAuthError();

  public final boolean hasError() {
    return getError() != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builder of {@link ChimeRpcResponse}; both flags default to false. */
  public static final class Builder {
    private Integer statusCode;
    private MessageLite response;
    private Throwable error;
    private boolean isRetryableError;
    private boolean isAuthError;

    public Builder setStatusCode(Integer statusCode) {
      this.statusCode = statusCode;
      return this;
    }

    public Builder setResponse(MessageLite response) {
      this.response = response;
      return this;
    }

    public Builder setError(Throwable error) {
      this.error = error;
      return this;
    }

    public Builder setIsRetryableError(boolean isRetryableError) {
      this.isRetryableError = isRetryableError;
      return this;
    }

    public Builder setIsAuthError(boolean isAuthError) {
      this.isAuthError = isAuthError;
      return this;
    }

    public ChimeRpcResponse build() {
      return new AutoValue_ChimeRpcResponse(statusCode, response, error, isRetryableError, isAuthError);
    }
  }
}
