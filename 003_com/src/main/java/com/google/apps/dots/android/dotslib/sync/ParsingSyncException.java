package com.google.apps.dots.android.dotslib.sync;

/** A server response could not be read. */
public class ParsingSyncException extends SyncException {
  public ParsingSyncException(String message) {
    super(message);
  }

  public ParsingSyncException(Throwable cause) {
    super(cause);
  }
}
