package com.google.android.libraries.notifications.internal.rpc;

import com.google.android.libraries.notifications.rpc.ChimeRpcResponse;
import com.google.protobuf.MessageLite;

/** One call to the notifications server: its request, and its response or error. */
public abstract class ChimeRpc {
  public abstract MessageLite getRequest();

  public abstract MessageLite getResponse();

  public abstract Throwable getError();

  /** Whether the call may succeed when made again. */
  public abstract boolean getIsRetryableError();

  /** The call of {@code request} and what the server answered. */
  public static ChimeRpc create(MessageLite request, ChimeRpcResponse response) {
    return builder()
        .setRequest(request)
        .setResponse(response.getResponse())
        .setError(response.getError())
        .setIsRetryableError(response.getIsRetryableError())
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builder of {@link ChimeRpc}. */
  public static final class Builder {
    private MessageLite request;
    private MessageLite response;
    private Throwable error;
    private boolean isRetryableError;

    public Builder setRequest(MessageLite request) {
      this.request = request;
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

    public ChimeRpc build() {
      return new AutoValue_ChimeRpc(request, response, error, isRetryableError);
    }
  }
}
