package com.google.android.libraries.social.populous.dependencies.logger;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.protobuf.MessageLite;

/** Sends the library's log messages to Clearcut; with no logger, they are dropped. */
public final class ClearcutLoggerImpl {
  private final ClearcutLogger logger;

  public ClearcutLoggerImpl(ClearcutLogger logger) {
    this.logger = logger;
  }

  /** Logs the message; the verifier checks it against its collection basis first. */
  public void logEventAsync(MessageLite event, Object logVerifier) {
    if (logger == null) {
      return;
    }
    ClearcutLogger$LogEventBuilder builder = logger.newEvent(event);
    builder.logVerifier = logVerifier;
    builder.logAsync();
  }
}
