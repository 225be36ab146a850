package com.google.android.libraries.notifications.platform.internal.storage;

/** Thrown when an account cannot be written to the GnpSdk's account storage. */
public class GnpAccountInsertionException extends Exception {
  public GnpAccountInsertionException(String message, Throwable cause) {
    super(message, cause);
  }
}
