package com.google.android.libraries.notifications.internal.storage;

/** Thrown when an account could not be inserted into the account storage. */
public final class ChimeAccountInsertionException extends Exception {
  public ChimeAccountInsertionException(String message, Throwable cause) {
    super(message, cause);
  }
}
