package com.google.apps.dots.android.modules.util.storage;

import java.io.IOException;

/**
 * Exception indicating the filesystem is out of space.
 */
public final class NoSpaceLeftException extends IOException {
  /**
   * Being an IOException, this is also caught by handlers for IOException.
   */
  public NoSpaceLeftException(Throwable cause) {
    super(cause);
  }

  /** True when the error (or one of its causes) is the file system's "no space left" (ENOSPC). */
  public static boolean detect(IOException io) {
    for (Throwable t = io; t != null; t = t.getCause()) {
      String message = t.getMessage();
      if (message != null && (message.contains("ENOSPC") || message.contains("No space left"))) {
        return true;
      }
    }
    return false;
  }

  public static NoSpaceLeftException create(IOException io) {
    return new NoSpaceLeftException(io);
  }
}
