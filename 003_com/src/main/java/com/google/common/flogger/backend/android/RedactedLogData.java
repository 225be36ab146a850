/*
 * Wraps another LogData and forwards its metadata, level, timestamp, log site, forced flag and
 * logger name unchanged. It withholds the arguments and template context, so the only message text
 * it exposes comes from getLiteralArgument.
 */
package com.google.common.flogger.backend.android;

import com.google.common.flogger.LogSite;
import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.Metadata;
import com.google.common.flogger.backend.TemplateContext;

import java.util.logging.Level;

/** A LogData which redacts its literal. */
final class RedactedLogData implements LogData {
  private static final String REDACTED =
      "(REDACTED) ";

  private final LogData logData;

  public RedactedLogData(LogData logData) {
    this.logData = logData;
  }

  @Override
  public final Metadata getMetadata() {
    return logData.getMetadata();
  }

  @Override
  public final Level getLevel() {
    return logData.getLevel();
  }

  @Override
  public final long getTimestampNanos() {
    return logData.getTimestampNanos();
  }

  @Override
  public final LogSite getLogSite() {
    return logData.getLogSite();
  }

  @Override
  public final boolean wasForced() {
    return logData.wasForced();
  }

  @Override
  public final String getLoggerName() {
    return logData.getLoggerName();
  }

  @Override
  public final Object[] getArguments() {
    // Arguments and template context both return null, so neither the template's arguments nor its
    // formatting context reach a backend through this wrapper.
    return null;
  }

  @Override
  public final TemplateContext getTemplateContext() {
    return null;
  }

  @Override
  public final Object getLiteralArgument() {
    TemplateContext templateContext = logData.getTemplateContext();
    // A templated message keeps only its text behind the prefix; for example, "x=%s" becomes
    // "(REDACTED) x=%s" and its argument is dropped.
    if (templateContext != null) {
      String message = templateContext.message;
      return message.length() != 0
          ? REDACTED.concat(message)
          : new String(REDACTED);
    } else {
      // Without a template, the wrapped literal is returned unprefixed.
      return logData.getLiteralArgument();
    }
  }
}
