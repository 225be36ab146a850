package com.google.android.libraries.social.socialanalytics.impl;

import android.content.Context;
import android.util.Log;
import com.google.android.libraries.social.analytics.crash.LoggedUncaughtExceptionHandlerWrapper;

/**
 * Logs an uncaught exception to the device log, then hands it to the handler that was installed
 * before (no crash back end is reached from here).
 */
final class LoggedUncaughtExceptionHandlerWrapperImpl implements LoggedUncaughtExceptionHandlerWrapper {
  private final Context context;

  LoggedUncaughtExceptionHandlerWrapperImpl(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override
  public void install() {
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(
        (thread, throwable) -> {
          Log.e("SocialAnalytics", "Uncaught exception in " + context.getPackageName(), throwable);
          if (previous != null) {
            previous.uncaughtException(thread, throwable);
          }
        });
  }
}
