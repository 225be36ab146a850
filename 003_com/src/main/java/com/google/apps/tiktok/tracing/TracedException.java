package com.google.apps.tiktok.tracing;

/** Holds the trace info of a traced failure. */
public final class TracedException {

  /**
   * Set once in the constructor and never reassigned.
   */
  public final TraceInfo info;

  public TracedException(TraceInfo info) {
    this.info = info;
  }
}
