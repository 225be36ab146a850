package com.google.apps.dots.android.modules.util.storage;

import java.io.IOException;

/**
 * Thrown to indicate that the storage containing a file is not available.
 *
 */
public final class UnmountedException extends IOException {
  /**
   * Carries only a message, with no cause attached.
   */
  public UnmountedException(String message) {
    super(message);
  }
}
