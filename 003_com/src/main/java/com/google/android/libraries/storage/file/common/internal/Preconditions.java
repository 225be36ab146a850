/*
 * Throws IllegalArgumentException with the given message when the condition is false, and does
 * nothing otherwise.
 */
package com.google.android.libraries.storage.file.common.internal;

/** The storage library's argument checks. */
public final class Preconditions {
  private Preconditions() {}

  public static void checkArgument(boolean expression, String message) {
    if (!expression) {
      throw new IllegalArgumentException(message);
    }
  }
}
