package com.google.apps.dots.android.modules.store.exceptions;

/** The server refused the request (HTTP 403); the message is the request's address. */
public class ForbiddenAccessException extends SyncException {
  public ForbiddenAccessException(String uri) {
    super(uri);
  }
}
