package com.google.apps.dots.android.modules.store.exceptions;

/** A failed HTTP exchange; responseStatus is the HTTP status when there was a response. */
public class HttpSyncException extends SyncException {
  public final Integer responseStatus;

  public HttpSyncException(Throwable cause) {
    super(cause);
    this.responseStatus = null;
  }

  public HttpSyncException(String message, Integer responseStatus) {
    super(message + (responseStatus == null ? "" : " (HTTP " + responseStatus + ")"));
    this.responseStatus = responseStatus;
  }

  public final int getResponseStatusOrZero() {
    return responseStatus == null ? 0 : responseStatus;
  }
}
