// Stand-in for TikTok's ErrorTrace$MissingTraceException (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

/** Records where a span was started without a trace. */
public class ErrorTrace$MissingTraceException extends Exception {
  public ErrorTrace$MissingTraceException(String message) {
    super(message);
  }
}
