/*
 * Holds one RPC outcome as an immutable value: an optional status code, the parsed response
 * message, any error, and flags marking the error as retryable or auth-related. Equality and
 * hashing cover all five fields, null-safe for the three object fields.
 */
package com.google.android.libraries.notifications.rpc;

import com.google.protobuf.MessageLite;

final class AutoValue_ChimeRpcResponse extends ChimeRpcResponse {
  private final Throwable error;
  private final boolean isAuthError;
  private final boolean isRetryableError;
  private final MessageLite response;
  private final Integer statusCode;

  /**
   * Nothing is validated, so statusCode, response and error may each be null; the getters return
   * them unchanged.
   */
  public AutoValue_ChimeRpcResponse(Integer statusCode, MessageLite response, Throwable error, boolean isRetryableError, boolean isAuthError) {
    this.statusCode = statusCode;
    this.response = response;
    this.error = error;
    this.isRetryableError = isRetryableError;
    this.isAuthError = isAuthError;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Comparison goes through the other object's getters, so any ChimeRpcResponse implementation
    // with matching values counts as equal.
    if (obj instanceof ChimeRpcResponse) {
      ChimeRpcResponse other = (ChimeRpcResponse) obj;
      Integer statusCode = this.statusCode;
      if (statusCode != null ? statusCode.equals(other.getStatusCode()) : other.getStatusCode() == null) {
        MessageLite response = this.response;
        if (response != null ? response.equals(other.getResponse()) : other.getResponse() == null) {
          Throwable error = this.error;
          if (error != null ? error.equals(other.getError()) : other.getError() == null) {
            if (this.isRetryableError == other.getIsRetryableError() && this.isAuthError == other.getIsAuthError()) {
              return true;
            }
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final Throwable getError() {
    return this.error;
  }

  @Override
  public final boolean getIsAuthError() {
    return this.isAuthError;
  }

  @Override
  public final boolean getIsRetryableError() {
    return this.isRetryableError;
  }

  @Override
  public final MessageLite getResponse() {
    return this.response;
  }

  @Override
  public final Integer getStatusCode() {
    return this.statusCode;
  }

  @Override
  public final int hashCode() {
    Integer statusCode = this.statusCode;
    // Each field is folded in turn by XOR with the running value and multiplying by 1000003; a
    // null field adds 0, and booleans add 1231 for true and 1237 for false, as Boolean.hashCode
    // does.
    int hashCode = ((statusCode == null ? 0 : statusCode.hashCode()) ^ 1000003) * 1000003;
    MessageLite response = this.response;
    int hashCode2 = hashCode ^ (response == null ? 0 : response.hashCode());
    Throwable error = this.error;
    return (((((hashCode2 * 1000003) ^ (error != null ? error.hashCode() : 0)) * 1000003) ^ (this.isRetryableError ? 1231 : 1237)) * 1000003) ^ (this.isAuthError ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    // String.valueOf turns a null response or error into the text null, so toString does not throw
    // on absent fields.
    String responseString = String.valueOf(this.response);
    String errorString = String.valueOf(this.error);
    Integer statusCode = this.statusCode;
    boolean isRetryableError = this.isRetryableError;
    boolean isAuthError = this.isAuthError;
    // The fixed labels need 81 characters and the two booleans at most 10, so 121 plus the three
    // variable lengths is enough; StringBuilder would grow anyway if it were short.
    StringBuilder sb = new StringBuilder(responseString.length() + 121 + errorString.length() + String.valueOf(statusCode).length());
    sb.append("ChimeRpcResponse{statusCode=");
    sb.append(statusCode);
    sb.append(", response=");
    sb.append(responseString);
    sb.append(", error=");
    sb.append(errorString);
    sb.append(", isRetryableError=");
    sb.append(isRetryableError);
    sb.append(", isAuthError=");
    sb.append(isAuthError);
    sb.append("}");
    return sb.toString();
  }
}
