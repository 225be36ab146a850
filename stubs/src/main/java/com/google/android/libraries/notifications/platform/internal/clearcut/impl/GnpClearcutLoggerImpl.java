package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import com.google.android.libraries.notifications.platform.internal.clearcut.GnpClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpLogEvent;

/**
 * Stand-in for the notifications library's GnpClearcutLoggerImpl, which this program does not hold: the app component makes
 * it through its factory and hands it on as the GnpSdk's Clearcut logger; the upload back end is not rebuilt here, so
 * events are dropped.
 */
public final class GnpClearcutLoggerImpl implements GnpClearcutLogger {
  @Override
  public void log(GnpLogEvent event) {}
}
