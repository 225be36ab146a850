package com.google.android.libraries.logging.logger;

import com.google.common.util.concurrent.ListenableFuture;

/** One event on its way to the handlers, with the auth spec it is logged under, still resolving. */
public final class LogRequest {
  public final LogEvent event;
  /** Completes with the event's LogAuthSpec. */
  public final ListenableFuture auth;

  public LogRequest(LogEvent event, ListenableFuture auth) {
    this.event = event;
    this.auth = auth;
  }
}
