package com.google.apps.dots.android.modules.store.exceptions;

/** A failure to fetch or store the app's data. */
public class SyncException extends Exception {
  public SyncException() {
  }

  public SyncException(String message) {
    super(message);
  }

  public SyncException(Throwable cause) {
    super(cause);
  }

  public SyncException(Throwable cause, String message) {
    super(message, cause);
  }
}
