// Stand-in for Flogger's LoggerBackend: writes log statements somewhere.
package com.google.common.flogger.backend;

import java.util.logging.Level;

public abstract class LoggerBackend {
  public abstract String getLoggerName();

  public abstract boolean isLoggable(Level level);

  public abstract void log(LogData data);

  /** Called when writing a statement failed; the error is rethrown. */
  public void handleError(RuntimeException error, LogData badData) {
    throw error;
  }

  /** The statement's message: the template filled with its arguments, or its literal. */
  public static String formatMessage(LogData data) {
    TemplateContext template = data.getTemplateContext();
    if (template == null) {
      return String.valueOf(data.getLiteralArgument());
    }
    Object[] args = data.getArguments();
    if (args == null || args.length == 0) {
      return template.message;
    }
    try {
      return String.format(template.message, args);
    } catch (java.util.IllegalFormatException e) {
      StringBuilder out = new StringBuilder(template.message).append(" [");
      for (int i = 0; i < args.length; i++) {
        out.append(i == 0 ? "" : ", ").append(args[i]);
      }
      return out.append(']').toString();
    }
  }
}
