// Stand-in for Flogger's LogData: what a backend is given of one log statement.
package com.google.common.flogger.backend;

import com.google.common.flogger.LogSite;

import java.util.logging.Level;

public interface LogData {
  Level getLevel();

  long getTimestampNanos();

  String getLoggerName();

  LogSite getLogSite();

  Metadata getMetadata();

  boolean wasForced();

  /** The template of a formatted statement, or null when it logs a single literal. */
  TemplateContext getTemplateContext();

  Object[] getArguments();

  Object getLiteralArgument();
}
