package com.google.android.libraries.notifications.platform.internal.clearcut;

/** Logs the GnpSdk's events to Clearcut. */
public interface GnpClearcutLogger {
  void log(GnpLogEvent event);
}
