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
}
