package com.google.android.libraries.bind.logging;

/** Where log lines go. */
public interface LogHandler {
  void log(int priority, String tag, String message);
}
