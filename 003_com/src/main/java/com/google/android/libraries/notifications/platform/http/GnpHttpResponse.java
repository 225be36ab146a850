package com.google.android.libraries.notifications.platform.http;

/** The answer to a {@link GnpHttpRequest}: a status code and body, or the error that stopped it. */
public final class GnpHttpResponse {
  private final int statusCode;
  private final byte[] body;
  private final Throwable error;

  private GnpHttpResponse(int statusCode, byte[] body, Throwable error) {
    this.statusCode = statusCode;
    this.body = body;
    this.error = error;
  }

  public static GnpHttpResponse success(int statusCode, byte[] body) {
    return new GnpHttpResponse(statusCode, body, null);
  }

  /** A failed request; statusCode is -1 when no HTTP answer arrived. */
  public static GnpHttpResponse failure(int statusCode, byte[] body, Throwable error) {
    return new GnpHttpResponse(statusCode, body, error);
  }

  public int statusCode() {
    return statusCode;
  }

  public byte[] body() {
    return body;
  }

  public Throwable getError() {
    return error;
  }

  public boolean hasError() {
    return error != null;
  }

  /** No answer at all, a server error (5xx), 401 (token to refresh) and 429 can be retried. */
  public boolean hasRetryableError() {
    return error != null
        && (statusCode < 0 || statusCode >= 500 || statusCode == 401 || statusCode == 429);
  }
}
