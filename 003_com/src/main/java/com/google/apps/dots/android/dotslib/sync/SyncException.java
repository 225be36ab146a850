/*
 * Base of the sync failures, so callers can catch offline and parsing failures alike.
 */
package com.google.apps.dots.android.dotslib.sync;

/** Syncing content failed. */
public class SyncException extends Exception {
  public SyncException() {
  }

  public SyncException(String message) {
    super(message);
  }

  public SyncException(Throwable cause) {
    super(cause);
  }
}
