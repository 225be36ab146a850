package com.google.apps.dots.android.modules.store.exceptions;

/** The account's credentials were refused. */
public class InvalidAuthException extends SyncException {
  public InvalidAuthException(Throwable cause) {
    super(cause);
  }
}
