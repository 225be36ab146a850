package com.google.apps.dots.android.newsstand.exception;

import java.io.IOException;

/**
 * Thrown when no ClientConfig is available while generating a key for a request.
 */
public class MissingClientConfigException extends IOException {
  /**
   * The message includes requestId as given; a null id appears as "null".
   */
  public MissingClientConfigException(String requestId) {
    super(String.format("No ClientConfig when generating key for requestId: %s",
        requestId));
  }
}
