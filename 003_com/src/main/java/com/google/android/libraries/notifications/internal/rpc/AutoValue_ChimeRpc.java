/*
 * Immutable holder for the outcome of one call to the server: the request message, the response
 * message, the error thrown, and whether that error may be retried. All four values are set once
 * in the constructor and read back through the overridden getters. equals and hashCode both cover
 * all four values, so two results with equal contents match.
 */
package com.google.android.libraries.notifications.internal.rpc;

import com.google.protobuf.MessageLite;

/**
 * Value class for {@link ChimeRpc}.
 */
final class AutoValue_ChimeRpc extends ChimeRpc {

  private final MessageLite request;
  private final MessageLite response;
  private final Throwable error;
  /**
   * Null fields are allowed; equals treats two nulls as equal, and hashCode counts a null as 0.
   */
  private final boolean isRetryableError;

  public AutoValue_ChimeRpc(
      MessageLite request,
      MessageLite response,
      Throwable error,
      boolean isRetryableError) {
    this.request = request;
    this.response = response;
    this.error = error;
    this.isRetryableError = isRetryableError;
  }

  @Override
  public MessageLite getRequest() {
    return request;
  }

  @Override
  public MessageLite getResponse() {
    return response;
  }

  @Override
  public Throwable getError() {
    return error;
  }

  @Override
  public boolean getIsRetryableError() {
    return isRetryableError;
  }

  @Override
  public String toString() {
    return "ChimeRpc{"
        + "request=" + request + ", "
        + "response=" + response + ", "
        + "error=" + error + ", "
        + "isRetryableError=" + isRetryableError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChimeRpc) {
      ChimeRpc that = (ChimeRpc) o;
      // Reads the other object's values through its getters, so any ChimeRpc with equal values
      // counts as equal, not only instances of this class.
      return (this.request == null ? that.getRequest() == null : this.request.equals(that.getRequest()))
          && (this.response == null ? that.getResponse() == null : this.response.equals(that.getResponse()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()))
          && this.isRetryableError == that.getIsRetryableError();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (request == null) ? 0 : request.hashCode();
    h$ *= 1000003;
    h$ ^= (response == null) ? 0 : response.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    h$ *= 1000003;
    // Same constants as Boolean.hashCode: 1231 for true, 1237 for false.
    h$ ^= isRetryableError ? 1231 : 1237;
    return h$;
  }

}
