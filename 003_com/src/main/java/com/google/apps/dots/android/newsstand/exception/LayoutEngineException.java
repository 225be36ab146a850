/*
 * Reports layout engine failures as an IOException, so callers that handle I/O errors also catch
 * them.
 */
package com.google.apps.dots.android.newsstand.exception;

import java.io.IOException;

public class LayoutEngineException extends IOException {

  public LayoutEngineException() {
    super();
  }

  public LayoutEngineException(String detailMessage) {
    super(detailMessage);
  }
}
