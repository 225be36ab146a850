/*
 * Checked exception that carries a message and, optionally, the cause that triggered it.
 */
package com.google.android.libraries.notifications.data;

public final class ChimeAccountNotFoundException extends Exception {
  public ChimeAccountNotFoundException(String message) {
    super(message);
  }

  public ChimeAccountNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
