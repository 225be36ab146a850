/*
 * Log handler that passes each priority, tag and message straight to Android's system log.
 */
package com.google.android.libraries.bind.logging;

import android.util.Log;

public final class SystemLogHandler implements LogHandler {

  @Override
  public final void log(int priority, String tag, String message) {
    Log.println(priority, tag, message);
  }
}
